/*
 * Shows the practice records for one dict code as one page of the ability pager. getInstance
 * stores the code in the arguments bundle. initView reads it back and gives it, with
 * AbilityPracticeVH as the row type and the presenter, to the list view before calling fetch. The
 * view callbacks do nothing.
 */
package com.normero.ants.me.ability;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.PanelCourseFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(contentViewId = R.layout.panel_course_fragment)
public final class AbilityPracticeFragment extends BaseFragment<AbilityPresenter, AbilityModule> implements AbilityContract.View {

    private PanelCourseFragmentBinding mViewBinding;
    private String dict_code;

    public static AbilityPracticeFragment getInstance(String dict_code) {
        AbilityPracticeFragment fragment = new AbilityPracticeFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in initView, or the code comes back null.
        bundle.putString("dict_code", dict_code);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View fragmentRootView) {
        setSwipeBackEnable(false);
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        // Without arguments, dict_code stays null and null becomes the list parameter.
        if(getArguments() != null){
            dict_code = getArguments().getString("dict_code");
        }
        mViewBinding.tRecyclerView.setItemView(AbilityPracticeVH.class).setParam(dict_code).setPresenter(mPresenter);
        // The shared panel_course layout has an upload area that this page hides.
        mViewBinding.mUploadLayout.setVisibility(View.GONE);
        mViewBinding.tRecyclerView.fetch();
    }

    @Override
    public void initPresenter() {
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
