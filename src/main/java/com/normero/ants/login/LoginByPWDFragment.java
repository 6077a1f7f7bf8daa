/*
 * Shows the login screen, fills in the last stored account and password, and sends every click
 * through onClick to the presenter or to another fragment. Results come back from the presenter
 * through onCallback as AccountEventType values: a success opens the home screen and finishes the
 * activity, an unbound third-party account opens phone binding, and a failure shows a message.
 * Third-party login first runs the platform authorisation through UMShareAPI and builds an
 * AccountLoginThirdAppModel from what it returns before the presenter sends it on. initPresenter
 * has to give the presenter this view and model before initView asks it for the stored account.
 */
package com.normero.ants.login;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.normero.ants.AntsApplication;
import com.normero.ants.R;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.databinding.LoginMainFragmentBinding;
import com.normero.ants.home.HomeActivity;
import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountLoginThirdAppModel;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * The login root: phone and password login, the ways to SMS login and to register, and WeChat/QQ
 * login, which goes on to binding a phone when the account is not bound yet.
 */
@ActivityFragmentInject(contentViewId = R.layout.login_main_fragment)
public class LoginByPWDFragment extends BaseFragment<AccountPresenter, AccountModule> implements AccountContract.IView {
    /**
     * These keys go into the third_party field of the model sent to the presenter.
     */
    public static final String THIRD_PARTY_WECHAT = "wechat";
    public static final String THIRD_PARTY_QQ = "qq";

    private LoginMainFragmentBinding mViewBinding;

    public static LoginByPWDFragment getInstance() {
        return new LoginByPWDFragment();
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter the context, this view for callbacks, and the model; initView reads
        // the stored account through it.
        mPresenter.setVM(mContext, this, mModel);
        mPresenter.setApiConfig(new ApiConfig());
    }

    @Override
    protected void initView(View fragmentRootView) {
        setSwipeBackEnable(false);
        // Binds the root_layout view inside the fragment root, not the fragment root itself.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));

        mViewBinding.commonTopTitle.actionbarTitle.setText("登录");
        mViewBinding.commonTopTitle.actionbarBack.setVisibility(View.GONE);

        // Run before the fields are filled, so setting the stored account below fires the watcher
        // and shows the clear button.
        bindClearButton(mViewBinding.loginMobileId, mViewBinding.mobileClearId);
        bindClearButton(mViewBinding.loginPasswordId, mViewBinding.passwordClearId);

        // The last account that logged in here is offered again.
        String account = mPresenter.getLoginAccount();
        if (!TextUtils.isEmpty(account)) {
            mViewBinding.loginMobileId.setText(account);
            // The password is only filled in when an account is, and only when it is not empty.
            String password = mPresenter.getLoginPassword(getActivity());
            if (!TextUtils.isEmpty(password)) {
                mViewBinding.loginPasswordId.setText(password);
            }
        }

        // Every button uses the fragment as its listener; onClick tells them apart by identity.
        mViewBinding.loginLoginId.setOnClickListener(this);
        mViewBinding.loginRegisterId.setOnClickListener(this);
        mViewBinding.loginSmsLoginId.setOnClickListener(this);
        mViewBinding.loginWechatBtn.setOnClickListener(this);
        mViewBinding.loginQqBtn.setOnClickListener(this);
    }

    private void bindClearButton(EditText editText, View clearBtn) {
        // Set once here because the watcher only fires on later changes.
        clearBtn.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
        clearBtn.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearBtn.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The phone is trimmed for every action; the password is passed as typed.
        String phone = mViewBinding.loginMobileId.getText().toString().trim();
        if (v == mViewBinding.loginLoginId) {
            mPresenter.login(new ApiConfig(), phone, mViewBinding.loginPasswordId.getText().toString(), getActivity());
        } else if (v == mViewBinding.loginRegisterId) {
            // Register passes false and SMS login passes true to the same fragment, each with the
            // phone typed so far.
            start(RegisterStartFragment.getInstance(false, phone));
        } else if (v == mViewBinding.loginSmsLoginId) {
            start(RegisterStartFragment.getInstance(true, phone));
        } else if (v == mViewBinding.loginWechatBtn) {
            loginByThirdApp(SHARE_MEDIA.WEIXIN, THIRD_PARTY_WECHAT, AntsApplication.WX_APP_ID);
        } else if (v == mViewBinding.loginQqBtn) {
            loginByThirdApp(SHARE_MEDIA.QQ, THIRD_PARTY_QQ, AntsApplication.QQ_APP_ID);
        }
    }

    /**
     * Asks the platform to authorise this app, then trades its account for a ticket.
     */
    private void loginByThirdApp(SHARE_MEDIA platform, String thirdParty, String appId) {
        UMShareAPI.get(mContext).doOauthVerify(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                AccountLoginThirdAppModel model = new AccountLoginThirdAppModel();
                model.third_party = thirdParty;
                model.app_id = appId;
                // The open id is read from "openid" and else "uid", and the token from
                // "access_token" and else "accessToken", so either key naming works; null data
                // leaves both null.
                model.open_id = data == null ? null : (data.get("openid") != null ? data.get("openid") : data.get("uid"));
                model.access_token = data == null ? null : (data.get("access_token") != null ? data.get("access_token") : data.get("accessToken"));
                // Without an open id no request is made; a missing token alone does not stop the
                // request.
                if (TextUtils.isEmpty(model.open_id)) {
                    showMsg("授权失败");
                    return;
                }
                mPresenter.loginByThirdApp(new ApiConfig(), model);
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                showMsg("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                showMsg("取消授权");
            }
        });
    }

    @Override
    public void onCallback(AccountEventType accountEventType, Object... parameter) {
        // A null event is ignored.
        if (accountEventType == null) {
            return;
        }
        switch (accountEventType) {
            case LOGINSUCCESS:
            case LOGINSUCCESSBYTHIRD:
                goUserMain();
                // Finishing the activity after opening home removes the login screen from the back
                // stack.
                _mActivity.finish();
                break;
            case LOGINNOBINDBYTHIRD:
                // The platform account is not bound to a phone yet: bind one first.
                if (parameter != null && parameter.length > 0 && parameter[0] instanceof AccountLoginThirdAppModel) {
                    // Opens binding only when the first parameter is the model; anything else
                    // leaves the screen as it is.
                    start(BindSelfFragment.getInstance((AccountLoginThirdAppModel) parameter[0]));
                }
                break;
            case LOGINFAIL:
                showMsg("登录失败!!!");
                break;
            case LOGINFAILBYTHIRD:
                showMsg("第三方登录失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        // A message that arrives after the view is gone, or an empty one, is dropped.
        if (getView() != null && !TextUtils.isEmpty(msg)) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    private void goUserMain() {
        // Posts a LoginStatusEvent with 0 before opening home.
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        HomeActivity.launch(mContext);
    }
}
