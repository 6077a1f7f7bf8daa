/*
 * Builds the theory tab. Unlike the other two tabs, it shows the panel's upload area, and its
 * upload button opens AbilityUploadActivity from the hosting activity. Instead of supplying items
 * itself, it calls fetch on the list, which draws rows with AbilityTheoryVH. The list holds the
 * presenter, so a row's delete tap reaches deleteTheory. The view callbacks are empty, so delete
 * results show no message here.
 */
package com.normero.ants.me.ability;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.PanelCourseFragmentBinding;
import com.normero.ants.me.ability.upload.AbilityUploadActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(
        contentViewId = R.layout.panel_course_fragment
)

public final class AbilityTheoryFragment extends BaseFragment<AbilityPresenter, AbilityModule> implements AbilityContract.View {

    private PanelCourseFragmentBinding mViewBinding;

    public static AbilityTheoryFragment getInstance(){
        AbilityTheoryFragment fragment = new AbilityTheoryFragment();
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        setSwipeBackEnable(false);
        mViewBinding = DataBindingUtil.bind( fragmentRootView.findViewById(R.id.root_layout) );

        mViewBinding.tRecyclerView.setItemView(AbilityTheoryVH.class).setPresenter(mPresenter);

        // The shared panel layout's upload area is made visible only for this tab.
        mViewBinding.mUploadLayout.setVisibility(View.VISIBLE);
        mViewBinding.mUploadBtn.setOnClickListener(v->{
            AbilityUploadActivity.launch(getActivity());
        });

        // fetch runs after the item view and presenter are set, so any row bound from the fetched
        // data already has a presenter to call.
        mViewBinding.tRecyclerView.fetch();

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onClick(View v) {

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

}
