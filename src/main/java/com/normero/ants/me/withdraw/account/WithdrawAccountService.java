/*
 * Retrofit declaration: request sends id as a query parameter, so id "5" becomes url?id=5.
 */
package com.normero.ants.me.withdraw.account;

import com.normero.mvp.lib.base.BaseResponseModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface WithdrawAccountService {
    @GET("url")
    Observable<BaseResponseModel> request(@Query("id") String id);
}
