/*
 * Retrofit GET that sends the parameter as the id query value and returns an Observable response.
 */
package com.normero.ants.me.setting;

import com.normero.mvp.lib.base.BaseResponseModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface SettingService {
    @GET("url")
    Observable<BaseResponseModel> request(@Query("id") String param);
}
