/*
 * Lets a user who signed in through a third-party app bind a phone number to that account.
 * getInstance puts the third-party login model in the fragment arguments, and initView reads it
 * back. The next button copies its fields and the typed phone into an AccountBindThirdAppModel,
 * which is handed to CaptchaWaitFragment. Leaving by the title arrow or by system back clears the
 * stored user bean. Account results arrive through onCallback: a third-party login success moves
 * on to HomeActivity, and failures show a Snackbar.
 */
package com.normero.ants.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.databinding.LoginBindSelfFragmentBinding;
import com.normero.ants.home.HomeActivity;
import com.normero.ants.me.h5.H5Activity;
import com.normero.lib.account.AccountBindThirdAppModel;
import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountLoginThirdAppModel;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.EventBus;

import java.io.Serializable;

@ActivityFragmentInject(contentViewId = R.layout.login_bind_self_fragment)
public class BindSelfFragment extends BaseFragment<AccountPresenter, AccountModule> implements AccountContract.IView
{
    private LoginBindSelfFragmentBinding mViewBinding;

    /**
     * Stores the model under the key "AccountLoginThirdAppModel"; initView reads it back by the
     * same key, so the two strings must match.
     */
    public static BindSelfFragment getInstance(AccountLoginThirdAppModel thirdbean) {
        BindSelfFragment tab = new BindSelfFragment();

        Bundle args = new Bundle();
        args.putSerializable("AccountLoginThirdAppModel", thirdbean);

        tab.setArguments(args);
        return tab;
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter the context, this fragment as its view and the injected model, then
        // an ApiConfig for its requests.
        mPresenter.setVM(mContext, this, mModel);
        mPresenter.setApiConfig(new ApiConfig());
    }

    @Override
    protected void initView(View fragmentRootView) {
        // The binding is made on the root_layout child, not on the fragment's root view itself.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));

        Bundle bundle = getArguments();
        // With no arguments, or with a stored value of another type, initView returns early and
        // none of the three click listeners are attached.
        if (bundle == null) {
            return;
        }

        Serializable thirdObj = bundle.getSerializable("AccountLoginThirdAppModel");
        if (thirdObj == null || !(thirdObj instanceof AccountLoginThirdAppModel)) {
            return;
        }
        final AccountLoginThirdAppModel login_model = (AccountLoginThirdAppModel)thirdObj;

        mViewBinding.smsLoginNextId.setOnClickListener(v -> {
            String phoneNumber = mViewBinding.accountEt.getText().toString();
            if (TextUtils.isEmpty(phoneNumber)) {
                showMsg("请输入手机号");
            }
            else if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11)
            {
                // Copies token, app id, open id and platform from the login model, then adds the
                // typed phone; CaptchaWaitFragment is started with it while this fragment is
                // popped.
                AccountBindThirdAppModel model = new AccountBindThirdAppModel();

                model.access_token = login_model.access_token;
                model.app_id = login_model.app_id;
                model.open_id = login_model.open_id;
                model.third_party = login_model.third_party;
                model.phone = phoneNumber;

                startWithPop(CaptchaWaitFragment.getInstance(phoneNumber, model));
            }
            else
            {
                showMsg("请输入11位手机号");
            }
        });
        mViewBinding.titleLeftArrow.setOnClickListener(v -> {
            // The title arrow clears the stored user bean with null before popping, the same step
            // that system back takes in onBackPressedSupport.
            TicketBean.updateUserBean(getActivity(), null);
            pop();
        });
        mViewBinding.smsLoginProtocolsId.setOnClickListener(v ->
        {
            H5Activity.launch(getActivity(), getString(R.string.send_sms_protocols_str), getString(R.string.me_protocol_url_str));
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Clears the stored user bean first, then lets the base class handle the back press.
        TicketBean.updateUserBean(getActivity(),null);
        return super.onBackPressedSupport();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCallback(AccountEventType accountEventType, Object... objects) {
        // A null event type is ignored, and types not listed in the switch do nothing.
        if (accountEventType == null) {
            return;
        }

        switch (accountEventType) {
            case LOGINSUCCESSBYTHIRD:
                //从第三方登录
                goUserMain();
               // After posting the login event and opening HomeActivity, the hosting activity is
               // finished so that the login screens close.
               _mActivity.finish();
                break;
            case LOGINFAIL:
                // All three failure types show the same bind-failed message.
                showMsg("绑定失败!!!");
                break;
            case BINDTHIRDFAIL:
                showMsg("绑定失败!!!");
                break;
            case LOGINFAILBYTHIRD:
                showMsg("绑定失败!!!");
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        // Snackbar needs a view to attach to; when getView() is null, as before the view exists or
        // after it is destroyed, the message is dropped.
        if( getView() != null )
        {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }


    private void goUserMain() {
        // Posts a LoginStatusEvent with 0 on the shared EventBus before launching HomeActivity
        // from mContext.
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        HomeActivity.launch(mContext);
    }
}
