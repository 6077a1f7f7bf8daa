package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng share SDK's image (not served here): keeps the path/URL or the
 * resource id it is given.
 */
public class UMImage {

    private final String mPath;
    private final int mResId;

    public UMImage(Context context, String path) {
        if (path == null) {
            throw new IllegalArgumentException("image path is null");
        }
        mPath = path;
        mResId = 0;
    }

    public UMImage(Context context, int resId) {
        mPath = null;
        mResId = resId;
    }

    public String getPath() {
        return mPath;
    }

    public int getResId() {
        return mResId;
    }
}
