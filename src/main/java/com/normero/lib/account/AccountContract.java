/*
 * Declares the three sides of the account feature's presenter-model-view split. IModelCreate turns
 * each account action into one network Observable. IPresenter runs the action, subscribes, and
 * answers through IView, with showMsg for text and onCallback for an AccountEventType result.
 * Three presenter queries instead return the model's Observable to the caller, and the two getters
 * read credentials saved on the device. Login, code login and password change take an Activity,
 * which the presenter uses to reach device storage.
 */
package com.normero.lib.account;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.BaseView;

import rx.Observable;

public interface AccountContract
{
    /**
     * An abstract class rather than an interface so it can extend BasePresenter, typed with this
     * contract's model and view; AccountPresenter reads the inherited context, mView, mModel and
     * mRxManage.
     */
    abstract class IPresenter extends BasePresenter<IModelCreate, IView>
    {

        public abstract void login(@NonNull IApiConfig apiConfig, String name, String pass, Activity activity);

        public abstract void loginByCode(@NonNull IApiConfig apiConfig, String phone, String code, Activity activity);

        /**
         * Takes the enum here; the model receives only its type string.
         */
        public abstract void getVerificationCode(@NonNull IApiConfig apiConfig, String phone, AccountVerificationType type);

        public abstract void changePWD(@NonNull IApiConfig apiConfig, String phone, String pwd, Activity activity);

        public abstract void loginByThirdApp(@NonNull IApiConfig apiConfig, AccountLoginThirdAppModel parameter);

        public abstract void onBindByThirdApp(@NonNull IApiConfig apiConfig, AccountBindThirdAppModel parameter);
        public abstract void onBindByOurApp(@NonNull IApiConfig apiConfig, AccountBindOurAppModel parameter);

        public abstract Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig apiConfig, String type);

        public abstract Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig apiConfig, String type);

        public abstract Observable<UserInfo> getUserInfo(@NonNull IApiConfig apiConfig);

        public abstract String getLoginAccount();

        public abstract String getLoginPassword(Activity activity);
    }


    interface IModelCreate extends BaseModelCreate
    {
        Observable<TicketBean> login(@NonNull IApiConfig apiConfig, String name, String pass);

        Observable<TicketBean> loginByCode(@NonNull IApiConfig apiConfig, String phone, String code);

        Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig apiConfig, String phone, String type);

        Observable<BaseResponseModel> changePWD(@NonNull IApiConfig apiConfig, String phone, String pwd);

        Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig apiConfig, AccountLoginThirdAppModel parameter);

        Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig apiConfig, AccountBindThirdAppModel parameter);
        Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig apiConfig, AccountBindOurAppModel parameter);

        Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig apiConfig, String type);

        Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig apiConfig, String type);

        Observable<UserInfo> getUserInfoFromHttp(@NonNull IApiConfig apiConfig);
    }

    interface IView extends BaseView
    {
        void showMsg(String msg);
        /**
         * Third-party login and binding events pass the request model as the single extra
         * argument; the other events pass none.
         */
        void onCallback(AccountEventType result, Object... parameter);
    }
}
