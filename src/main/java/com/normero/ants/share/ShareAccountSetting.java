/*
 * Registers the app keys for the WeChat and QQ Zone share platforms with the Umeng social library.
 */
package com.normero.ants.share;

import com.umeng.socialize.PlatformConfig;

public class ShareAccountSetting {
    public static void initAccount(){
      PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
      PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

}
