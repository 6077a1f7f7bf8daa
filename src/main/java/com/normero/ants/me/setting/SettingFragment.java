/*
 * Settings screen with a back header, a switch for message sound stored through IMSettingsUtils,
 * and one button whose label and action depend on whether the user is a visitor.
 */
package com.normero.ants.me.setting;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.HasShowLoginDialog;
import com.normero.ants.R;
import com.normero.ants.databinding.SettingFragmentBinding;
import com.normero.ants.login.LoginActivity;
import com.normero.im.lib.mvp.IMMVPPresenter;
import com.normero.im.lib.utils.IMSettingsUtils;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(contentViewId = R.layout.setting_fragment)
public final class SettingFragment extends BaseFragment<SettingPresenter, SettingModule> implements SettingContract.View {

    public static SettingFragment getInstance() {
        SettingFragment fragment = new SettingFragment();
        return fragment;
    }

    private SettingFragmentBinding mViewBinding;

    @Override
    protected void initView(View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.mHeadLayout.actionbarTitle.setText("设置");
        // The back button pops this fragment.
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        // The switch starts from the stored preference, and each change is written back at once.
        mViewBinding.mMessageBtn.setChecked(new IMSettingsUtils(mContext).isMsgSoundAllowed());
        mViewBinding.mMessageBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            new IMSettingsUtils(buttonView.getContext()).setIsMsgSoundAllowed(isChecked);
        });
        // Sign-out clears the stored user, starts the logout with an empty subscribe, and then
        // opens login. onResume replaces this listener through loginStatusView.
        mViewBinding.exitLogin.setOnClickListener(v -> {
            TicketBean.updateUserBean(getActivity(), null);
            new IMMVPPresenter().onLogout().subscribe();
            LoginActivity.launch(getActivity());
        });

    }

    /**
     * Picks the button's label and listener from the visitor flag. Visitors get the login label
     * and only open login. Signed-in users get the logout label and the same clear, logout and
     * launch sequence as initView.
     */
    private void loginStatusView() {
        boolean isVisitors = new HasShowLoginDialog().getIsVisitors(getActivity());
        if (isVisitors == true) {
            mViewBinding.exitLogin.setText("登录");
            mViewBinding.exitLogin.setOnClickListener(v -> {
                LoginActivity.launch(getActivity());
            });
        } else {
            mViewBinding.exitLogin.setText("退出登录");
            mViewBinding.exitLogin.setOnClickListener(v -> {
                TicketBean.updateUserBean(getActivity(), null);
                new IMMVPPresenter().onLogout().subscribe();
                LoginActivity.launch(getActivity());
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking again on each resume updates the button after the user comes back from the
        // login screen.
        loginStatusView();
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the view, so the presenter's results reach onSuccess.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess() {

    }
}
