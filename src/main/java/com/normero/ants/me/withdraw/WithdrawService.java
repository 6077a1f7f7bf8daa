/*
 * Retrofit endpoints for withdrawals: a path-based request, a JSON withdrawal post, a balance
 * query and a record list paged by page and size query parameters, each returned as an rx
 * Observable that the caller subscribes to.
 */
package com.normero.ants.me.withdraw;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface WithdrawService {
    /**
     * The id fills the path segment, so request("7") calls url/7.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * 提现申请
     */
    @Headers({"Accept: application/json","Content-type: application/json"})
    @POST("task/payment/withdraw")
    Observable<BaseResponseModel> withDraw(@Body HashMap<String, String> paramsMap);

    /**
     * 获取账户余额
     */
    @GET("task/user/account/balance")
    Observable<WithdrawMoneyBean> getBalance();

    /**
     * 获取提现记录列表
     */
    @Headers({"Accept: application/json","Content-type: application/json"})
    @GET("task/payment/withdraw/list")
    Observable<WithdrawRecordList> requestList(@Query("page") int page, @Query("size") int pageSize);


}
