/*
 * Final step of the phone-based flow: the user sets a password for the phone number passed in, and
 * an account presenter submits it. initView binds the annotated layout, reads the phone number and
 * the hasNew flag, and wires the buttons. Results come back through onCallback. On success it
 * opens the home screen, posts a login-status event and finishes the host activity. When hasNew is
 * false, a right-arrow button lets the user skip straight to home without setting a password.
 */
package com.normero.ants.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.databinding.LoginRegisterEndFragmentBinding;
import com.normero.ants.home.HomeActivity;
import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.EventBus;

@ActivityFragmentInject(contentViewId = R.layout.login_register_end_fragment)
public class SettingPWDFragment extends BaseFragment<AccountPresenter, AccountModule> implements
        AccountContract.IView {

    private static final String TAG = "SettingPWDFragment";
    private LoginRegisterEndFragmentBinding mViewBinding;
    private boolean hasNew = false;
    private String mPhoneNum;

    /**
     * Uses RegisterStartFragment's key constants. Passing true for hasNew hides the skip-to-home
     * button.
     */
    public static SettingPWDFragment gotoSettingPWD(boolean hasNew, String phone) {

        Bundle bundle = new Bundle();
        bundle.putString(RegisterStartFragment.KEY_PHONE_NUM, phone);
        bundle.putBoolean(RegisterStartFragment.KEY_HAS_NEW, hasNew);
        SettingPWDFragment fragment = new SettingPWDFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initPresenter() {
        // Hands the presenter this fragment as its view, so that account events can reach
        // onCallback.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(View fragmentRootView) {
        // Binds the already-built view tree instead of inflating a new one.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.mPasswordET.requestFocus();

        Bundle bundle = getArguments();
        // These fall back to false and null when the fragment was built without gotoSettingPWD.
        hasNew = bundle.getBoolean(RegisterStartFragment.KEY_HAS_NEW);
        mPhoneNum = bundle.getString(RegisterStartFragment.KEY_PHONE_NUM);

        if (hasNew) {
            mViewBinding.titleRightArrow.setVisibility(View.GONE);
        } else {
            mViewBinding.titleRightArrow.setVisibility(View.VISIBLE);
        }

        mViewBinding.mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String password01 = mViewBinding.mPasswordET.getText().toString();
                String password02 = mViewBinding.mPasswordConfirmET.getText().toString();

                // Only the first password is range-checked, and the later equality test carries
                // that rule to the confirmation. A 5-character password gets the length tip even
                // if both fields match, while a 6-to-20 character mismatch gets the re-enter
                // message.
                if (TextUtils.isEmpty(password01)) {
                    showMsg("请输入密码");
                } else if (TextUtils.isEmpty(password02)) {
                    showMsg("请输入确认密码");
                } else if (password01.length() < 6 || password01.length() > 20) {
                    showSnackbar(R.string.login_password_into_tip_str);
                } else if (!password01.equals(password02)) {
                    showMsg("两次输入的密码不一样，请重新输入");
                } else {
                    // Nothing navigates here; the screen waits for CHANGEPWDSUCCESS in onCallback.
                    mPresenter.changePWD(new ApiConfig(), mPhoneNum, password01, getActivity());
                }
            }
        });


        mViewBinding.titleLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });

        mViewBinding.titleRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoHome();
            }
        });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCallback(AccountEventType accountEventType, Object... requestData) {
        if (accountEventType == null) return;
        // Only success acts; a failure event leaves the user on this screen.
        if (accountEventType == AccountEventType.CHANGEPWDSUCCESS) {
            gotoHome();
        } else if (accountEventType == AccountEventType.CHANGEPWDFAIL) {

        }

    }

    @Override
    public void showMsg(String msg) {
        // getView is null before the view exists or after it is destroyed, so a late callback
        // shows nothing; any exception from the Snackbar is dropped.
        try {
            if (getView() != null) {
                Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Finishing the host activity after starting home removes the login screens from the back
     * stack.
     */
    private void gotoHome() {
        goUserMain();
        _mActivity.finish();
    }

    private void goUserMain() {
        HomeActivity.launch(mContext);
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
    }

    // region private method
    private void showSnackbar(@StringRes int id) {
        // Unlike showMsg, this uses fragmentRootView and skips silently when it is null.
        if (fragmentRootView != null) {
            Snackbar.make(fragmentRootView, id, Snackbar.LENGTH_SHORT).show();
        }
    }

    // end region
}
