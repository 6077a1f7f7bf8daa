package com.normero.shareauthlib.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * wx回调
 */

public class WXEntryActivity extends WXCallbackActivity {
}
