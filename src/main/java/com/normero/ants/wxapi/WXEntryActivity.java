/*
 * Adds nothing; all callback handling comes from the inherited WXCallbackActivity.
 */
package com.normero.ants.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
