// Stand-in for the update plugin: one release as the parser reads it from the check's answer.
package org.lzh.framework.updatepluginlib.model;

public class Update {
    private final String mOriginal;
    private long mUpdateTime;
    private String mUpdateUrl;
    private int mVersionCode;
    private String mVersionName;
    private String mUpdateContent;
    private boolean mForced;
    private boolean mIgnore;

    public Update(String original) {
        mOriginal = original;
    }

    public String getOriginal() {
        return mOriginal;
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

    public void setUpdateTime(long updateTime) {
        mUpdateTime = updateTime;
    }

    public String getUpdateUrl() {
        return mUpdateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        mUpdateUrl = updateUrl;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public void setVersionName(String versionName) {
        mVersionName = versionName;
    }

    public String getUpdateContent() {
        return mUpdateContent;
    }

    public void setUpdateContent(String updateContent) {
        mUpdateContent = updateContent;
    }

    public boolean isForced() {
        return mForced;
    }

    public void setForced(boolean forced) {
        mForced = forced;
    }

    public boolean isIgnore() {
        return mIgnore;
    }

    public void setIgnore(boolean ignore) {
        mIgnore = ignore;
    }
}
