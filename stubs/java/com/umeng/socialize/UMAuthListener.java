package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for the Umeng SDK's sign-in callback (not served here). action is
 * UMShareAPI.ACTION_AUTHORIZE or UMShareAPI.ACTION_GET_PROFILE.
 */
public interface UMAuthListener {

    default void onStart(SHARE_MEDIA platform) {
    }

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
