package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's platform list (not served here): the platforms the app names.
 */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
