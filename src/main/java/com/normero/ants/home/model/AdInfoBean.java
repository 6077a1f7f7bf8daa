package com.normero.ants.home.model;

import java.io.Serializable;

/**
 * One advert of the home and company banners, filled by Gson: the picture, its title and the page
 * it opens.
 */
public class AdInfoBean implements Serializable {
    private String image;
    private String name;
    private String url;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
