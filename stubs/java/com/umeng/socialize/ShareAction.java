package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the Umeng share SDK's share request (not served here). The share service is not
 * rebuilt: share() keeps what it was given (the last share is readable through last()) and reports
 * to the listener on the main thread, success for a platform registered in PlatformConfig, an error
 * otherwise.
 */
public class ShareAction {

    private static ShareAction sLast;

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private UMImage mMedia;
    private String mText;
    private String mTargetUrl;
    private String mTitle;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        mMedia = media;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
        return this;
    }

    public ShareAction withTitle(String title) {
        mTitle = title;
        return this;
    }

    /** The last share handed to the platform, or null. */
    public static ShareAction last() {
        return sLast;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    public UMImage getMedia() {
        return mMedia;
    }

    public String getText() {
        return mText;
    }

    public String getTargetUrl() {
        return mTargetUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void share() {
        sLast = this;
        final UMShareListener listener = mListener;
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA platform = mPlatform;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (PlatformConfig.getAppId(platform) == null) {
                listener.onError(platform, new IllegalStateException("platform not configured: " + platform));
            } else {
                listener.onResult(platform);
            }
        });
    }
}
