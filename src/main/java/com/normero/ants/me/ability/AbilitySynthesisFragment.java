/*
 * Builds the synthesis tab in the same way as the quality tab. It binds the shared panel layout's
 * root, sets the list to draw rows with AbilitySynthesisVH, gives it the presenter, then replaces
 * the data with ten new AbilitySynthesisBean items. initPresenter connects the presenter to this
 * view and the model. Every AbilityContract callback is empty, so nothing the presenter reports
 * changes this screen.
 */
package com.normero.ants.me.ability;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.PanelCourseFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.panel_course_fragment
)

public final class AbilitySynthesisFragment extends BaseFragment<AbilityPresenter, AbilityModule> implements AbilityContract.View {

    private PanelCourseFragmentBinding mViewBinding;

    public static AbilitySynthesisFragment getInstance(){
        AbilitySynthesisFragment fragment = new AbilitySynthesisFragment();
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        setSwipeBackEnable(false);
        // Binding starts from the root_layout child, so the layout must contain a view with that
        // id.
        mViewBinding = DataBindingUtil.bind( fragmentRootView.findViewById(R.id.root_layout) );

        mViewBinding.tRecyclerView.setItemView(AbilitySynthesisVH.class).setPresenter(mPresenter);

        // The rows come from ten locally made beans, not from a request, so the list always shows
        // exactly ten synthesis items.
        List<AbilitySynthesisBean> beanList = new ArrayList<>();
        for(int i=0;i<10;i++){
            beanList.add(new AbilitySynthesisBean());
        }

        mViewBinding.tRecyclerView.replaceData(beanList);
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
