/*
 * Runs the SMS code-entry step of login. As soon as the view is set up it requests a code for the
 * phone number passed in its arguments. It copies the typed digits into four boxes. The next
 * button sends a four-character code either to log in by code or to bind a third-party account,
 * depending on which factory built the fragment. Each request restarts a 30-second countdown that
 * hides the protocol tip and shows the remaining seconds on the resend view until it ends or the
 * fragment is destroyed. Presenter results return through onCallback, which opens the
 * password-setting screen, opens the home screen or shows a message.
 */
package com.normero.ants.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.databinding.LoginRegisterWaitFragmentBinding;
import com.normero.ants.home.HomeActivity;
import com.normero.lib.account.AccountBindThirdAppModel;
import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.lib.account.AccountVerificationType;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.EventBus;

@ActivityFragmentInject(
        contentViewId = R.layout.login_register_wait_fragment
)
public class CaptchaWaitFragment extends BaseFragment<AccountPresenter, AccountModule> implements AccountContract.IView {
    private static final String BIND_INTENT_TAG = "bind_intent";
    private static final String HAS_BIND = "has_bind";
    /**
     * Chooses what the next button does: true submits through onBindByThirdApp, false through
     * loginByCode; initView reads it from the arguments.
     */
    boolean has_bind = false;
    private static final String TAG = "CaptchaWaitNormeroFragment";
    private String mPhoneNum;
    /**
     * Holds the one running countdown; startTimeCounter replaces it and onDestroy stops it.
     */
    VerifyTimeCounter mVerifyTimeCounter;
    private LoginRegisterWaitFragmentBinding mViewBinding;
    /**
     * Non-null only when built by the bind factory; it is read only when has_bind is true.
     */
    AccountBindThirdAppModel accountBindThirdAppModel;

    public CaptchaWaitFragment() {
    }

    /**
     * Builds the plain login variant: has_bind is false and no bind model is stored.
     */
    public static CaptchaWaitFragment getInstance(String phoneNum) {
        Bundle bundle = new Bundle();
        bundle.putString(RegisterStartFragment.KEY_PHONE_NUM, phoneNum);
        bundle.putBoolean("has_bind",false);
        CaptchaWaitFragment fragment = new CaptchaWaitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Builds the bind variant; on submit the next button writes the entered code into this model
     * before handing it to the presenter.
     */
    public static CaptchaWaitFragment getInstance(String phoneNum,AccountBindThirdAppModel bindThirdAppModel) {
        Bundle bundle = new Bundle();
        bundle.putString(RegisterStartFragment.KEY_PHONE_NUM, phoneNum);
        bundle.putSerializable(BIND_INTENT_TAG,bindThirdAppModel);
        bundle.putBoolean("has_bind",true);
        CaptchaWaitFragment fragment = new CaptchaWaitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        // Registers this fragment as the presenter's view so request results arrive in onCallback.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(View view) {
        mViewBinding = DataBindingUtil.bind(view.findViewById(R.id.root_layout));

        mViewBinding.mCodeET.requestFocus();
        Bundle bundle = getArguments();
        mPhoneNum = bundle.getString(RegisterStartFragment.KEY_PHONE_NUM);
        accountBindThirdAppModel = (AccountBindThirdAppModel)bundle.getSerializable(BIND_INTENT_TAG);
        has_bind = bundle.getBoolean(HAS_BIND);

        // A code is requested right away, before the user taps anything.
        sendSms();

        mViewBinding.mNextBtn.setOnClickListener((v) -> {
            String code = mViewBinding.mCodeET.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showSnackbar("请输入验证码!");
            } else if (!TextUtils.isEmpty(code) && code.length() == 4) {
                showWaitProgress();
                if(has_bind) {
                    accountBindThirdAppModel.code = code;
                    mPresenter.onBindByThirdApp(new ApiConfig(),accountBindThirdAppModel);
                }else {
                    mPresenter.loginByCode(new ApiConfig(),this.mPhoneNum, code, getActivity());
                }
            } else {
                showSnackbar("请输入正确验证码!");
            }

        });
        // The number is shown with a +86 prefix; a null or empty number leaves the title blank.
        if (!TextUtils.isEmpty(mPhoneNum)) {
            mViewBinding.sendSmsTitleId.setText("+86" + mPhoneNum);
        } else {
            mViewBinding.sendSmsTitleId.setText("");
        }

        mViewBinding.mCodeET.addTextChangedListener(myTextTextWatcher);
        mViewBinding.smsLoginResendId.setOnClickListener((v) -> {
            sendSms();
        });
        mViewBinding.titleLeftArrow.setOnClickListener(v -> pop());
    }

    /**
     * The progress shown here is hidden later by showMsg. The countdown starts without waiting for
     * the request's result, so each resend tap restarts it from 30 seconds.
     */
    private void sendSms() {
        showWaitProgress();
        mPresenter.getVerificationCode(new ApiConfig(),this.mPhoneNum, AccountVerificationType.REGISTER);
        startTimeCounter();
    }

    public void onDestroy() {
        stopTimeCounter();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reads the edit text itself rather than s, strips spaces and gives one character to each box;
     * "12 3" becomes "123", so three boxes fill and the fourth is cleared. Characters after the
     * fourth are not shown.
     */
    TextWatcher myTextTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                String strTitle;
                if (mViewBinding.mCodeET.getText() != null) {
                    strTitle = mViewBinding.mCodeET.getText().toString().replaceAll(" ", "");
                } else {
                    strTitle = "";
                }

                mViewBinding.sms01Id.setText(!TextUtils.isEmpty(strTitle) && strTitle.length() > 0 ? strTitle.substring(0, 1) : "");
                mViewBinding.sms02Id.setText(!TextUtils.isEmpty(strTitle) && strTitle.length() > 1 ? strTitle.substring(1, 2) : "");
                mViewBinding.sms03Id.setText(!TextUtils.isEmpty(strTitle) && strTitle.length() > 2 ? strTitle.substring(2, 3) : "");
                mViewBinding.sms04Id.setText(!TextUtils.isEmpty(strTitle) && strTitle.length() > 3 ? strTitle.substring(3, 4) : "");

            } catch (Exception e) {

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onCallback(AccountEventType accountEventType, Object... requestData) {
        if (accountEventType != null) {
            if (accountEventType == AccountEventType.LOGINSUCCESS) {
                TicketBean ticketBean = TicketBean.getInstance(mContext);
                // A missing ticket, or one that marks a new user, passes true to gotoSettingPWD;
                // this fragment is popped as the next one starts.
                startWithPop(SettingPWDFragment.gotoSettingPWD((ticketBean == null || ticketBean.isNewUser()), mPhoneNum));
            } else if (accountEventType == AccountEventType.LOGINSUCCESSBYTHIRD) {
                // Posts LoginStatusEvent(0) and opens the home screen, then finishes the hosting
                // activity so login is not left on the back stack.
                goUserMain();
                _mActivity.finish();
            } else if(accountEventType == AccountEventType.BINDTHIRDFAIL) {
                showMsg("绑定失败");
            } else if (accountEventType != AccountEventType.VERIFICATIONSUCCESS && accountEventType != AccountEventType.VERIFICATIONFAIL) {
                // Any other login event is reported as a login failure; the presenter reports the
                // sending of the code itself, and a null event is ignored.
                showMsg("登录失败");
            }
        }
    }

    private void goUserMain() {
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        HomeActivity.launch(mContext);
    }

    @Override
    public void showMsg(String tip) {
        // Hides the wait indicator, so each outcome message also ends the progress shown at submit
        // or send.
        hideWaitProgress();
        showSnackbar(tip);
    }

    /**
     * Cancels any running countdown first so two timers never update the resend view together; the
     * second check then always passes and starts a 30000 ms timer ticking every 1000 ms.
     */
    private void startTimeCounter() {
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        if (mVerifyTimeCounter == null) {
            this.mVerifyTimeCounter = new VerifyTimeCounter(30000L, 1000L);
            this.mVerifyTimeCounter.start();
        }
    }


    /**
     * Uses stop() rather than cancel() so the tip and resend text are put back before the timer is
     * dropped.
     */
    private void stopTimeCounter() {
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.stop();
            mVerifyTimeCounter = null;
        }
    }

    private class VerifyTimeCounter extends CountDownTimer {

        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mViewBinding.smsLoginResendId != null) {
                mViewBinding.mProtocolTip.setVisibility(View.GONE);
                // Integer division gives whole seconds, e.g. 29400 ms left shows 29.
                mViewBinding.smsLoginResendId.setText(getResources().getString(R.string.sms_login_resend_tick_str, millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            mViewBinding.mProtocolTip.setVisibility(View.VISIBLE);
            mViewBinding.smsLoginResendId.setText(getResources().getString(R.string.sms_login_resend_str));
        }

        private void stop() {
            mViewBinding.mProtocolTip.setVisibility(View.VISIBLE);
            mViewBinding.smsLoginResendId.setText(getResources().getString(R.string.sms_login_resend_str));
            cancel();
        }
    }


    /**
     * Shows nothing when the fragment has no view, and ignores any exception from building the
     * snackbar.
     */
    private void showSnackbar(String msg) {
        try {
            if (getView() != null) {
                Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }

}
