package com.normero.ants.task.edit;

import java.io.Serializable;

/**
 * One proof image of a task record, as the server returns it in image_list.
 */
public class ImageListBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
