package com.normero.ants.home;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.common.CommonTaskVH;
import com.normero.ants.company.CompanyActivity;
import com.normero.ants.databinding.HomeFragmentBinding;
import com.normero.ants.home.model.AdInfoBean;
import com.normero.ants.login.LoginStatusEvent;
import com.normero.ants.me.h5.H5Activity;
import com.normero.ants.task.main.TaskActivity;
import com.normero.ants.task.mine.TaskMineActivity;
import com.normero.ants.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.home_fragment
)
public final class HomeFragment extends BaseFragment<HomePresenter, HomeModule> implements HomeContract.View {

    private HomeFragmentBinding mViewBinding;
    private String[] images = new String[0];

    public static HomeFragment getInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected void initView(android.view.View fragmentRootView) {
        //禁止滑动退出的手势
        setSwipeBackEnable(false);
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));

        mViewBinding.mCompanyBtn.setOnClickListener(view -> gotoCompany(view));
        mViewBinding.mStudyBtn.setOnClickListener(view -> gotoTaskPage(view));
        mViewBinding.mRecyclerView01.setItemView(CommonTaskVH.class).setFooterView(null).setPresenter(mPresenter);
        mViewBinding.mRecyclerView02.setItemView(CommonTaskVH.class).setFooterView(null).setPresenter(mPresenter);
        mViewBinding.mTaskNullLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mViewBinding.mTaskNullLayout.setVisibility(View.VISIBLE);
        mViewBinding.mTaskNullLayout.setOnClickListener(view -> gotoTaskPage(view));
        mViewBinding.mTaskMineBtn.setOnClickListener(view -> TaskMineActivity.launch(view.getContext()));
        mViewBinding.interestTaskTV.setOnClickListener(view -> gotoTaskPage(view));
        mViewBinding.mScrollView.fullScroll(View.FOCUS_UP);
        mPresenter.getHomeAdvert();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void loadHomeAdvert(ArrayList<AdInfoBean> adInfoBeen) {
        if (adInfoBeen == null || adInfoBeen.size() <= 0) {
            mViewBinding.mConvenientBanner.setVisibility(View.GONE);
        } else {
            final int size = adInfoBeen.size();
            String[] adImages = new String[size];
            for (int i = 0; i < size; i++) {
                adImages[i] = adInfoBeen.get(i).getImage();
            }
            mViewBinding.mConvenientBanner.setVisibility(View.VISIBLE);
            mViewBinding.mConvenientBanner.initAdData(
                    adImages,
                    position -> {
                        AdInfoBean adInfoBean = adInfoBeen.get(position);
                        H5Activity.launch(getActivity(), adInfoBean.getName(), adInfoBean.getUrl());
                    }
            );
        }
    }

    @Override
    public void loadMyTask(List<CommonTaskBean> baseTaskInfoModels) {
        if (baseTaskInfoModels != null && baseTaskInfoModels.size() > 0) {
            mViewBinding.mRecyclerView01.setVisibility(View.VISIBLE);
            mViewBinding.mTaskNullLayout.setVisibility(View.GONE);
            mViewBinding.mRecyclerView01.replaceData(baseTaskInfoModels);
        } else {
            mViewBinding.mRecyclerView01.setVisibility(View.GONE);
            mViewBinding.mTaskNullLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMsg(String msg) {
        if (getView() != null) {
            Snackbar.make(getView(), msg,
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadInterestTask(List<CommonTaskBean> baseTaskInfoModels) {
        mViewBinding.mRecyclerView02.replaceData(baseTaskInfoModels);
    }

    @Override
    public void onClick(android.view.View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewBinding.mConvenientBanner != null) {
            mViewBinding.mConvenientBanner.startTurning(5000);
        }
        mPresenter.getMyTask();
        mPresenter.getInterestTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBinding.mConvenientBanner != null) {
            mViewBinding.mConvenientBanner.stopTurning();
        }
    }

    void gotoTaskPage(android.view.View v) {
        if (!ProcessUtil.isProcessing()) {
            TaskActivity.launch(v.getContext());
        }
    }

    void gotoCompany(android.view.View v) {
        if (!ProcessUtil.isProcessing()) {
            CompanyActivity.launch(v.getContext());
        }
    }

    @Subscribe
    public void onEventBus(BaseEventModel baseEventModel) {
        if (baseEventModel != null && baseEventModel instanceof LoginStatusEvent && baseEventModel.getCommond() == 0) {
        }
    }
}
