package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the Umeng share/sign-in entry point (not served here). The sign-in service is not
 * rebuilt: authorising a platform registered in PlatformConfig hands back, on the main thread, a
 * plain account for it (keys uid, openid, access_token, accessToken, name, iconurl, gender), so
 * the app's own third-party login and bind code runs. The uid can be set with the system property
 * "umeng.<platform>.uid" (platform in lower case); the default is "<platform>_user".
 */
public class UMShareAPI {

    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** The stand-in answers at once, so no result is ever pending here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** No platform app is installed beside the stand-in; it answers for every configured platform. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return PlatformConfig.getAppId(platform) != null;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        auth(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        auth(platform, ACTION_GET_PROFILE, listener);
    }

    private void auth(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            String appId = PlatformConfig.getAppId(platform);
            if (appId == null) {
                listener.onError(platform, action, new IllegalStateException("platform not configured: " + platform));
                return;
            }
            String name = platform.name().toLowerCase(Locale.US);
            String uid = System.getProperty("umeng." + name + ".uid", name + "_user");
            Map<String, String> data = new HashMap<>();
            data.put("uid", uid);
            data.put("openid", uid);
            data.put("access_token", uid + "_token");
            data.put("accessToken", uid + "_token");
            data.put("name", uid);
            data.put("iconurl", "");
            data.put("gender", "");
            listener.onComplete(platform, action, data);
        });
    }
}
