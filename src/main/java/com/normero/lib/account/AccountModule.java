/*
 * Implements the model side of the account contract as thin network adapters. Each method builds a
 * fresh Api wrapper for AccountService from the caller's IApiConfig, calls one endpoint, and
 * composes RxSchedulers.io_main onto the reply. No state is kept between calls. Password login,
 * code login and password change assemble their request body here, while the third-party methods
 * post the caller's model as given. Nothing is subscribed in this class; AccountPresenter does
 * that or hands the Observable on.
 */
package com.normero.lib.account;

import android.support.annotation.NonNull;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import rx.Observable;

public class AccountModule implements AccountContract.IModelCreate
{
    @Override
    public Observable<TicketBean> login(@NonNull IApiConfig apiConfig, String name, String pass)
    {
        AccountLoginModel loginModel = new AccountLoginModel();
        loginModel.user_name = name;
        loginModel.password = pass;
        // force_login is sent as true on every password login; callers have no way to turn it off.
        loginModel.force_login = true;
        // The explicit type argument on io_main fixes the transformer's element type for compose,
        // so it must match the endpoint's reply type.
        return new Api<>(AccountService.class, apiConfig)
                .getApiService()
                .login(loginModel)
                .compose(RxSchedulers.<TicketBean>io_main());
    }

    /**
     * The caller's parameter is posted as the request body without changes.
     */
    @Override
    public Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig apiConfig, AccountLoginThirdAppModel parameter)
    {
        return new Api<>(AccountService.class, apiConfig)
                .getApiService()
                .loginByThirdApp(parameter)
                .compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig apiConfig, AccountBindThirdAppModel parameter)
    {
        return new Api<>(AccountService.class, apiConfig)
                .getApiService()
                .onBindByThirdApp(parameter)
                .compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig apiConfig, AccountBindOurAppModel parameter)
    {
        return new Api<>(AccountService.class, apiConfig)
                .getApiService()
                .onBindByOurApp(parameter)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    /**
     * type becomes the {type} path segment of common/common/isBind, just as getBindInfoByThirdType
     * fills common/login_ex/{type}.
     */
    @Override
    public Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig apiConfig, String type)
    {
        return new Api<>(AccountService.class, apiConfig)
                .getApiService()
                .isBindByThirdType(type)
                .compose(RxSchedulers.<AccountIsBindModel>io_main());
    }

    @Override
    public Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig apiConfig, String type)
    {
        return new Api<>(AccountService.class, apiConfig)
                .getApiService()
                .getBindInfoByThirdType(type)
                .compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig apiConfig, String phone, String type)
    {
        return new Api<>(AccountService.class, apiConfig)
                .getApiService()
                .getVerificationCode(phone, type)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    /**
     * Posts to the same common/login path as login. Java picks the AccountService.login overload
     * from the static type AccountLoginByCodeModel, so the body carries code in place of password.
     */
    @Override
    public Observable<TicketBean> loginByCode(@NonNull IApiConfig apiConfig, String name, String code)
    {
        AccountLoginByCodeModel loginModel = new AccountLoginByCodeModel();
        loginModel.user_name = name;
        loginModel.code = code;
        loginModel.force_login = true;
        return new Api<>(AccountService.class, apiConfig)
                .getApiService()
                .login(loginModel)
                .compose(RxSchedulers.<TicketBean>io_main());
    }

    /**
     * The name argument is sent as user_name.
     */
    @Override
    public Observable<BaseResponseModel> changePWD(@NonNull IApiConfig apiConfig, String name, String pass)
    {
        AccountChangePWDModel changePWDModel = new AccountChangePWDModel();
        changePWDModel.user_name = name;
        changePWDModel.password = pass;
        return new Api<>(AccountService.class, apiConfig)
                .getApiService()
                .changePWD(changePWDModel)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    /**
     * Maps the contract's getUserInfoFromHttp onto the service's getUserInfo, the common/user/info
     * GET.
     */
    @Override
    public Observable<UserInfo> getUserInfoFromHttp(@NonNull IApiConfig apiConfig)
    {
        return new Api<>(AccountService.class, apiConfig)
                .getApiService()
                .getUserInfo()
                .compose(RxSchedulers.<UserInfo>io_main());
    }
}
