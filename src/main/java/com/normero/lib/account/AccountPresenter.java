/*
 * Carries out each account action for an attached view. It checks inputs where it must, shows a
 * wait indicator, subscribes to the matching model Observable, and turns the reply into an
 * AccountEventType callback and sometimes a message. Successful sign-ins record the server ticket
 * with TicketBean.updateUserBean. Password login, code login and password change also save the
 * user name in private SharedPreferences and the password in an AccountManager account, which
 * getLoginAccount and getLoginPassword read back. All methods share the inherited context, mView,
 * mModel and mRxManage, and every view call is guarded by an mView null check.
 */
package com.normero.lib.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import rx.Observable;
import rx.functions.Action1;

public class AccountPresenter extends AccountContract.IPresenter
{
    /**
     * Also serves as the SharedPreferences file name used by setLoginInfo and getLoginAccount, so
     * renaming the class moves the file and the saved user name is no longer found.
     */
    private static final String TAG = AccountPresenter.class.getSimpleName();
    /**
     * Preference key holding the user name of the last successful password login, code login or
     * password change.
     */
    private static final String KEY_ACCOUNT = "_loginAccount";
    private static final String KEY_PASSWORD = "_loginPassword";

    /**
     * Saves the user name in preferences, then stores name and password in an AccountManager
     * account whose type comes from the lib_login_account_type resource. A new account is created
     * with the password. If the account already exists, addAccountExplicitly returns false and a
     * non-empty password replaces the stored one. Returns true when the account was added or its
     * password set. It returns false for a null activity, for an existing account with an empty
     * password, or for any exception, which is printed and swallowed so storage trouble does not
     * break the calling login flow.
     */
    private boolean setLoginInfo(Activity activity, String name, String pass)
    {
        boolean ret = false;
        if (activity != null)
        {
            try
            {
                SharedPreferences prefs = activity.getSharedPreferences(TAG, Context.MODE_PRIVATE);
                // The name is written before AccountManager is touched, so it stays saved even
                // when the account step throws.
                prefs.edit().putString(KEY_ACCOUNT, name).apply();
                // getLoginPassword rebuilds this same name-and-type pair to find the account
                // again.
                final Account account = new Account(name, activity.getResources().getString(R.string.lib_login_account_type));
                AccountManager am = AccountManager.get(activity);
                ret = am.addAccountExplicitly(account, pass, null);
                // A sign-in without a password (by SMS code) keeps the one stored before.
                if (!ret && !TextUtils.isEmpty(pass))
                {
                    am.setPassword(account, pass);
                    ret = true;
                }
            } catch (Exception es)
            {
                es.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Reads from the inherited context rather than an Activity, returning "" when context is null
     * or no name was saved.
     */
    @Override
    public String getLoginAccount()
    {
        String ret = "";
        if (context != null)
        {
            SharedPreferences prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
            ret = prefs.getString(KEY_ACCOUNT, "");
        }
        return ret;
    }

    /**
     * Needs an activity and a saved user name, otherwise it returns "". It rebuilds the Account
     * from the saved name and the resource type and asks AccountManager for its password, which
     * may come back null. Any exception is printed and leaves the result "".
     */
    @Override
    public String getLoginPassword(Activity activity)
    {
        String ret = "";
        if (activity != null && !TextUtils.isEmpty(getLoginAccount()))
        {
            try
            {
                final Account account = new Account(getLoginAccount(), activity.getResources().getString(R.string.lib_login_account_type));
                AccountManager am = AccountManager.get(activity);
                ret = am.getPassword(account);
            } catch (Exception es)
            {
                es.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Validates before any request: the first failing check stops the method with a message. The
     * checks run in order: empty name, empty password, name length other than 11, then password
     * length outside 6 to 20. For example, name "0123456789" (10 characters) with any non-empty
     * password stops at the length check. Messages are read through context without a null check,
     * so context must be set; when mView is null the method returns silently.
     */
    @Override
    public void login(@NonNull IApiConfig apiConfig, String name, String pass, Activity activity)
    {
        String showMsg = "";
        if (TextUtils.isEmpty(name))
        {
            showMsg = context.getString(R.string.lib_login_username_no_null);
        }
        else if (TextUtils.isEmpty(pass))
        {
            showMsg = context.getString(R.string.lib_login_password_no_null);
        }
        if (!TextUtils.isEmpty(showMsg))
        {
            if (mView != null)
            {
                mView.showMsg(showMsg);
            }
            return;
        }
        //判断手机号
        else if (!TextUtils.isEmpty(name) && name.length() != 11)
        {
            if (mView != null)
            {
                mView.showMsg(context.getString(R.string.lib_login_phone_error));
            }
            return;
        }
        //可以限定密码长度
        else if (!TextUtils.isEmpty(pass) && (pass.length() < 6 || pass.length() > 20))
        {
            if (mView != null)
            {
                mView.showMsg(context.getString(R.string.lib_login_password_into_tip_str));
            }
            return;
        }

        //调用登录
        if (mView != null)
        {
            // The wait indicator appears only after validation passes, so a rejected input never
            // leaves one showing.
            mView.showWaitProgress();
        }

        // The subscription is handed to the inherited mRxManage. The callbacks below run with
        // whatever view is attached when the reply arrives, which is why each view call rechecks
        // mView.
        mRxManage.add(mModel.login(apiConfig, name, pass)
                .subscribe(new Action1<TicketBean>()
                {
                    @Override
                    public void call(TicketBean headerModel)
                    {
                        // A null reply, or one without a ticket, counts as a failed login even
                        // though no error was raised.
                        if (headerModel != null && !TextUtils.isEmpty(headerModel.ticket))
                        {
                            // Credentials are saved and the ticket recorded before, and regardless
                            // of, the view check, so a login that completes after the view
                            // detaches is still kept.
                            setLoginInfo(activity, name, pass);
                            TicketBean.updateUserBean(context, headerModel);
                            if (mView != null)
                            {
                                mView.hideWaitProgress();
                                mView.onCallback(AccountEventType.LOGINSUCCESS);
                            }
                        }
                        else
                        {
                            if (mView != null)
                            {
                                mView.hideWaitProgress();
                                mView.onCallback(AccountEventType.LOGINFAIL);
                            }
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        if (mView != null)
                        {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.LOGINFAIL);
                            // Falls back to a fixed failure message when the error carries none.
                            mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "登录失败!!!");
                        }
                    }
                }));
    }

    /**
     * Unlike login, no input is checked here, so the server decides. On success the ticket is
     * recorded first, then setLoginInfo saves the name with an empty password.
     */
    @Override
    public void loginByCode(@NonNull IApiConfig apiConfig, String name, String code, Activity activity)
    {
        if (mView != null)
        {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.loginByCode(apiConfig, name, code)
                .subscribe(new Action1<TicketBean>()
                {
                    @Override
                    public void call(TicketBean ticketBean)
                    {
                        if (ticketBean != null && !TextUtils.isEmpty(ticketBean.ticket))
                        {
                            TicketBean.updateUserBean(context, ticketBean);
                            setLoginInfo(activity, name, "");
                            if (mView != null)
                            {
                                mView.hideWaitProgress();
                                mView.onCallback(AccountEventType.LOGINSUCCESS);
                            }
                        }
                        else
                        {
                            if (mView != null)
                            {
                                mView.hideWaitProgress();
                                mView.onCallback(AccountEventType.LOGINFAIL);
                            }
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        if (mView != null)
                        {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.LOGINFAIL);
                            mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "登录失败!!!");
                        }
                    }
                }));
    }

    /**
     * Passes the enum's type string to the model. Any reply that arrives without an error counts
     * as success, whatever its content, and triggers VERIFICATIONSUCCESS followed by a success
     * message.
     */
    @Override
    public void getVerificationCode(@NonNull IApiConfig apiConfig, String phone, @NonNull AccountVerificationType type)
    {
        if (mView != null)
        {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.getVerificationCode(apiConfig, phone, type.type)
                .subscribe(new Action1<BaseResponseModel>()
                {
                    @Override
                    public void call(BaseResponseModel baseResponseModel)
                    {
                        if (mView != null)
                        {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.VERIFICATIONSUCCESS);
                            mView.showMsg("获取验证码成功");
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        if (mView != null)
                        {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.VERIFICATIONFAIL);
                            mView.showMsg(!TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "获取验证码失败");
                        }
                    }
                }));

    }

    /**
     * On a reply the new password is saved through setLoginInfo, overwriting the one in the
     * AccountManager account, before CHANGEPWDSUCCESS is sent. As with code requests, any reply
     * without an error counts as success.
     */
    @Override
    public void changePWD(@NonNull IApiConfig apiConfig, String name, String pwd, Activity activity)
    {
        if (mView != null)
        {
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.changePWD(apiConfig, name, pwd)
                .subscribe(new Action1<BaseResponseModel>()
                {
                    @Override
                    public void call(BaseResponseModel baseResponseModel)
                    {
                        if (mView != null)
                        {

                            setLoginInfo(activity, name, pwd);
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.CHANGEPWDSUCCESS);
                            mView.showMsg("修改密码成功");
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        if (mView != null)
                        {
                            mView.onCallback(AccountEventType.CHANGEPWDFAIL);
                            mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "修改密码失败");
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * The reply decides among three events, each carrying the original parameter. No reply or no
     * access token gives LOGINFAILBYTHIRD. An access token with a ticket records the ticket and
     * gives LOGINSUCCESSBYTHIRD. An access token without a ticket gives LOGINNOBINDBYTHIRD. Unlike
     * password login, nothing is saved through setLoginInfo, and the ticket is recorded only while
     * a view is attached.
     */
    @Override
    public void loginByThirdApp(@NonNull IApiConfig apiConfig, final AccountLoginThirdAppModel parameter)
    {
        if (mView != null)
        {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.loginByThirdApp(apiConfig, parameter)
                .subscribe(new Action1<TicketBean>()
                {
                    @Override
                    public void call(TicketBean ticketBean)
                    {
                        if (mView != null)
                        {
                            mView.hideWaitProgress();

                            if (ticketBean != null && !TextUtils.isEmpty(ticketBean.getAccess_token()))
                            {
                                //access_token换取ticket
                                if (!TextUtils.isEmpty(ticketBean.ticket))
                                {
                                    //登录成功
                                    TicketBean.updateUserBean(context, ticketBean);
                                    mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, parameter);
                                }
                                else
                                {
                                    //待绑定
                                    mView.onCallback(AccountEventType.LOGINNOBINDBYTHIRD, parameter);
                                }
                            }
                            else
                            {
                                //登录失败
                                mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                            }
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        if (mView != null)
                        {
                            mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * Applies the same access token and ticket checks as loginByThirdApp, but an access token
     * without a ticket is reported as LOGINFAILBYTHIRD instead of LOGINNOBINDBYTHIRD.
     */
    @Override
    public void onBindByThirdApp(@NonNull IApiConfig apiConfig, final AccountBindThirdAppModel parameter)
    {
        if (mView != null)
        {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.onBindByThirdApp(apiConfig, parameter)
                .subscribe(new Action1<TicketBean>()
                {
                    @Override
                    public void call(TicketBean ticketBean)
                    {
                        if (mView != null)
                        {
                            mView.hideWaitProgress();
                            if (ticketBean != null && !TextUtils.isEmpty(ticketBean.getAccess_token()))
                            {
                                //access_token换取ticket
                                if (!TextUtils.isEmpty(ticketBean.ticket))
                                {
                                    //登录成功
                                    TicketBean.updateUserBean(context, ticketBean);
                                    mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, parameter);
                                }
                                else
                                {
                                    mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                                }
                            }
                            else
                            {
                                //登录失败
                                mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                            }
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        if (mView != null)
                        {
                            mView.onCallback(AccountEventType.LOGINNOBINDBYTHIRD, parameter);
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * Any reply without an error is reported as BINDTHIRDSUCCESS and an error as BINDTHIRDFAIL,
     * both carrying the request parameter. No ticket or credentials are stored.
     */
    @Override
    public void onBindByOurApp(@NonNull IApiConfig apiConfig, final AccountBindOurAppModel parameter)
    {
        if (mView != null)
        {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.onBindByOurApp(apiConfig, parameter)
                .subscribe(new Action1<BaseResponseModel>()
                {
                    @Override
                    public void call(BaseResponseModel baseResponseModel)
                    {
                        if (mView != null)
                        {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.BINDTHIRDSUCCESS, parameter);
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        if (mView != null)
                        {
                            mView.onCallback(AccountEventType.BINDTHIRDFAIL, parameter);
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * Returns the model's Observable unsubscribed, with no wait indicator, no view callback and no
     * mRxManage tracking, so the caller must subscribe and manage the subscription.
     */
    @Override
    public Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig apiConfig, String type)
    {
        return mModel.isBindByThirdType(apiConfig, type);
    }

    /**
     * Same unsubscribed pass-through as isBindByThirdType.
     */
    @Override
    public Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig apiConfig, String type)
    {
        return mModel.getBindInfoByThirdType(apiConfig, type);
    }

    /**
     * Same unsubscribed pass-through, mapped onto the model's getUserInfoFromHttp.
     */
    @Override
    public Observable<UserInfo> getUserInfo(@NonNull IApiConfig apiConfig)
    {
        return mModel.getUserInfoFromHttp(apiConfig);
    }
}
