package com.normero.lib.task.entity;

import java.io.Serializable;

/**
 * One image of a task step or of a submitted proof, by its URL.
 */
public class ImageInfoModel implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
