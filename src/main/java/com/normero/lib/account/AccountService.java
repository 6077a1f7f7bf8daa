/*
 * Retrofit endpoint declarations for the account feature; AccountModule obtains an implementation
 * through Api and calls one method per action. Paths are relative. POST methods send their model
 * as a JSON body with explicit Accept and Content-type headers, and GET methods carry their inputs
 * in the path or query string.
 */
package com.normero.lib.account;

import com.normero.mvp.lib.base.BaseResponseModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The two login overloads share common/login; which one runs is fixed at compile time by the
 * body's static type. getVerificationCode appends phone and type as query parameters.
 */
public interface AccountService
{
    /**
     * 登录
     *
     * @return 登录模型
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/login")
    Observable<TicketBean> login(@Body AccountLoginModel loginModel);

    /**
     * 登录
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/login")
    Observable<TicketBean> login(@Body AccountLoginByCodeModel loginModel);

    /**
     * 第三方登录
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/login_ex/login")
    Observable<TicketBean> loginByThirdApp(@Body AccountLoginThirdAppModel parameter);

    /**
     * Its TicketBean reply is judged by AccountPresenter.onBindByThirdApp on access token and
     * ticket.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/login_ex/bindUser")
    Observable<TicketBean> onBindByThirdApp(@Body AccountBindThirdAppModel parameter);

    /**
     * Replies with a plain BaseResponseModel, which the presenter does not inspect.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/common/buildDirectUser")
    Observable<BaseResponseModel> onBindByOurApp(@Body AccountBindOurAppModel parameter);

    /**
     * 是否绑定
     *
     * @param type
     */
    @GET("common/common/isBind/{type}")
    Observable<AccountIsBindModel> isBindByThirdType(@Path("type") String type);

    /**
     * 获取绑定过的信息
     *
     * @param type
     */
    @GET("common/login_ex/{type}")
    Observable<TicketBean> getBindInfoByThirdType(@Path("type") String type);

    /**
     * 获取验证码
     */
    @GET("common/message/get")
    Observable<BaseResponseModel> getVerificationCode(@Query("phone") String phone, @Query("type") String codeType);

    /**
     * 修改密码
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/user/password")
    Observable<BaseResponseModel> changePWD(@Body AccountChangePWDModel model);

    /**
     * 获取个人信息
     */
    @GET("common/user/info")
    Observable<UserInfo> getUserInfo();
}
