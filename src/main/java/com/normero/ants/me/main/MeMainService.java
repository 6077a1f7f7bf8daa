/*
 * Declares the single GET request for the user's info, resolved against the Retrofit base URL.
 */
package com.normero.ants.me.main;

import com.normero.ants.me.main.model.MeUserInfo;

import retrofit2.http.GET;

import rx.Observable;

public interface MeMainService {

    @GET("nto/resume/homePage/myInfo")
    Observable<MeUserInfo> myInfo();
}
