/*
 * Fragment that binds the ability_fragment layout and attaches an AbilityPresenter. Each view
 * callback and the click handler have empty bodies, so any data or message sent to it is dropped.
 */
package com.normero.ants.me.ability;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.AbilityFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(contentViewId = R.layout.ability_fragment)
public final class AbilityFragment extends BaseFragment<AbilityPresenter, AbilityModule> implements AbilityContract.View {
    private AbilityFragmentBinding mViewBinding;

    public static AbilityFragment getInstance() {
        AbilityFragment fragment = new AbilityFragment();
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
    }


    @Override
    public void initPresenter() {
        // Passes the base fragment's mContext as the presenter's context and itself as the view.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void loadAbilityData(AbilityBean abilityBean) {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onClick(View v) {

    }


}
