// Stand-in for the update plugin: what the check worker is asked to fetch.
package org.lzh.framework.updatepluginlib.model;

public class CheckEntity {
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }

    public CheckEntity setUrl(String url) {
        mUrl = url;
        return this;
    }
}
