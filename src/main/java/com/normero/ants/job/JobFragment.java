/*
 * Binds the job_fragment layout and connects the presenter with the same presenter and model types
 * as the detail screen. It makes no requests, and its view callbacks take no action.
 */
package com.normero.ants.job;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.JobFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(contentViewId = R.layout.job_fragment)
public final class JobFragment extends BaseFragment<JobPresenter,JobModule> implements JobContract.View{

    private JobFragmentBinding mViewBinding;

    public static JobFragment getInstance() {
        JobFragment fragment = new JobFragment();
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        // Keeps the binding of the root_layout view, though nothing else in this class reads it.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
    }

    @Override
    public void initPresenter() {
        // Same wiring as the other fragments: context, this fragment as the view, and the model.
        mPresenter.setVM(mContext, this,mModel);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void loadPositionDetail(JobDetailBean jobDetailBean) {

    }

    @Override
    public void resumeExists(boolean existStatus) {

    }

    @Override
    public void onClick(View v) {

    }

}
