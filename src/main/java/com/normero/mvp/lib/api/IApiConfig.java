/*
 * Contract a network layer queries for its base URL, timeout, common headers, context and
 * response-code handling.
 */
package com.normero.mvp.lib.api;

import android.content.Context;

import java.util.Map;

public interface IApiConfig {
    String getBaseUrl();//子类重写BaseUrl
    void checkCodeStatus(int code, String msg);//验证token或其他公共参数
    long getTimeOut();//超时时间
    Map<String, String> getHeadMap();//重写返回公共head
    Context getContext();
}
