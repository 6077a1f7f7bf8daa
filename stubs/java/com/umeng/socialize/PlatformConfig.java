package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK's platform settings (not served here): keeps the app ids and
 * keys the app registers, so the stand-in share and sign-in only serve configured platforms.
 */
public class PlatformConfig {

    private static final Map<SHARE_MEDIA, String[]> sConfigs = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        String[] config = {appId, appSecret};
        sConfigs.put(SHARE_MEDIA.WEIXIN, config);
        sConfigs.put(SHARE_MEDIA.WEIXIN_CIRCLE, config);
    }

    public static void setQQZone(String appId, String appKey) {
        String[] config = {appId, appKey};
        sConfigs.put(SHARE_MEDIA.QQ, config);
        sConfigs.put(SHARE_MEDIA.QZONE, config);
    }

    /** The app id registered for the platform, or null when none was set. */
    static String getAppId(SHARE_MEDIA platform) {
        String[] config = platform == null ? null : sConfigs.get(platform);
        return config == null ? null : config[0];
    }
}
