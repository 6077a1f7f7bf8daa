/*
 * Hosts a refreshable recycler list of PanelStudiedVH rows. initView gives the list the fragment's
 * presenter and a fixed parameter, then starts the first fetch; the panel view callbacks are left
 * empty.
 */
package com.normero.ants.me.panel;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.PanelCourseFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(contentViewId = R.layout.panel_course_fragment)
public final class PanelStudyFragment extends BaseFragment<PanelPresenter, PanelModule> implements PanelContract.View {

    private PanelCourseFragmentBinding mViewBinding;

    public static PanelStudyFragment getInstance() {
        PanelStudyFragment fragment = new PanelStudyFragment();
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        // Binds the inner root_layout view rather than the fragment's root view itself.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        // The holder class, the parameter and the presenter are all set before the fetch below is
        // started.
        mViewBinding.tRecyclerView
                .setItemView(PanelStudiedVH.class)
                .setParam("1")
                .setPresenter(mPresenter);
        mViewBinding.tRecyclerView.setIsRefreshable(true);
        mViewBinding.tRecyclerView.fetch();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void unfollow(PanelEnterpriseBean panelEnterpriseBean) {

    }

    @Override
    public void initPresenter() {
        // Wires the presenter to this fragment's context, view and model.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showMsg(String msg) {

    }
}
