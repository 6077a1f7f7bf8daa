/*
 * Builds a company screen that binds its layout, wires header buttons to other screens, and fills
 * an ad banner plus five recycler lists. initView configures each list, then asks the presenter
 * for its data. The presenter answers through the load methods, which hand each result to the
 * matching list or banner. The banner's auto-turning follows the fragment's resume and pause.
 * Snackbar messages appear only while a view exists.
 */
package com.normero.ants.company;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.common.CommonJobBean;
import com.normero.ants.common.CommonJobVH;
import com.normero.ants.common.CommonQABean;
import com.normero.ants.common.CommonQAVH;
import com.normero.ants.common.CommonStudyBean;
import com.normero.ants.common.CommonStudyVH;
import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.common.CommonTaskVH;
import com.normero.ants.company.enterprise.hot.EnterpriseHotActivity;
import com.normero.ants.databinding.CompanyFragmentBinding;
import com.normero.ants.home.ChangeChannelEvent;
import com.normero.ants.home.model.AdInfoBean;
import com.normero.ants.job.JobApplyItemEvent;
import com.normero.ants.job.JobListFragment;
import com.normero.ants.me.h5.H5Activity;
import com.normero.ants.qa.QAActivity;
import com.normero.ants.task.main.TaskActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation supplies company_fragment as the layout resource for this fragment's content
 * view.
 */
@ActivityFragmentInject(contentViewId = R.layout.company_fragment)
public final class CompanyFragment extends BaseFragment<CompanyPresenter, CompanyModule>
        implements CompanyContract.View {

    /**
     * Creates a new fragment each time with no arguments bundle, so nothing is restored from
     * arguments.
     */
    public static CompanyFragment getInstance() {
        CompanyFragment fragment = new CompanyFragment();
        return fragment;
    }

    private String[] images = new String[]{
    };

    /**
     * Set in initView and read by every load method and by onResume and onPause, none of which
     * null-check it, so they all rely on initView having run first.
     */
    private CompanyFragmentBinding mViewBinding;

    @Override
    protected void initView(View fragmentRootView) {
        // Binds the subtree found under root_layout rather than the fragment root view itself.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        //actionbar
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(view -> pop());
        mViewBinding.commonTopTitle.actionbarTitle.setText(getString(R.string.company_title_str));

        //访问互动按钮
        mViewBinding.mEnterpriseBtn.setOnClickListener(view -> EnterpriseHotActivity.launch(view.getContext()));
        //问答按钮
        mViewBinding.mQABtn.setOnClickListener(view -> QAActivity.launch(view.getContext(), ""));

        //任务管理（我感兴趣的）
        mViewBinding.hotTaskTV.setOnClickListener(v->TaskActivity.launch(v.getContext()));
        //课程
        mViewBinding.hotCourseTV.setOnClickListener(v->{
            // Posts the channel-change event on the app's EventBus and only then finishes the
            // hosting activity, so the event is sent while the activity is still alive.
            EventBus.getInstance().postEvent(new ChangeChannelEvent(0,1));
            getActivity().finish();
        });
        //校园招聘
        mViewBinding.schoolPositionTV.setOnClickListener(v->start(JobListFragment.getInstance()));

        //获取广告
        mPresenter.getHomeAdvert();



        //任务管理（我感兴趣的，列表）
        mViewBinding.mRecyclerView03.setItemView(CommonTaskVH.class).setFooterView(null).setPresenter(mPresenter);
        // Requested only after the list has its item view and presenter, because loadInterestTask
        // fills this same list through replaceData.
        mPresenter.getInterestTask();

        //课程（我感兴趣的，列表）
        mViewBinding.mRecyclerView04.setItemView(CommonStudyVH.class).setFooterView(null).setPresenter(mPresenter);
        mPresenter.getInterestCourse();

        //访问互动
        initEnterpriseList();
        // initEnterpriseList must run first so the grid layout and item view exist when
        // loadEnterprise delivers data.
        mPresenter.getEnterpriseList();

        //问答
        initQAList();
        // Fills mRecyclerView02, which initQAList has just configured with CommonQAVH.
        mPresenter.getAnswerQuestion();

        //校园招聘
        initFAQList();
        // Results arrive in loadSchoolJob and go into the list configured by initFAQList.
        mPresenter.getSchoolJob();

    }

    //企业访问互动
    private void initEnterpriseList() {
        // Every position has span size 1 in four columns, so the grid shows four enterprises per
        // row, e.g. nine items give rows of 4, 4 and 1.
        int spanCount = 4;
        BaseGridLayoutManager gridLayoutManager = new BaseGridLayoutManager(mContext, spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mViewBinding.mRecyclerView01.setItemView(CompanyEnterpriseVH.class).setFooterView(null).setPresenter(mPresenter);
        mViewBinding.mRecyclerView01.setLayoutManager(gridLayoutManager);

    }

    //普通问答
    private void initQAList() {
        //问答按钮
        mViewBinding.mQABtn.setOnClickListener(view -> QAActivity.launch(view.getContext(), ""));

        mViewBinding.mRecyclerView02.setItemView(CommonQAVH.class).setFooterView(null).setPresenter(mPresenter);
    }

    //校园招聘（列表）
    private void initFAQList() {
        // Also registers JobApplyItemEvent with the list, the only list here that registers an
        // item event type.
        mViewBinding.mRecyclerView05.setItemView(CommonJobVH.class).setFooterView(null).onRegisterTraverseItemEvent(JobApplyItemEvent.class).setPresenter(mPresenter);
    }

    /**
     * Hands the presenter the context, this fragment as its view, and the model before any
     * presenter request is made.
     */
    @Override
    public void initPresenter() {
        ((CompanyPresenter) mPresenter).setVM(mContext, this, mModel);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void showMsg(String msg) {
        // getView() is null before the view is created or after it is destroyed, and no Snackbar
        // is shown then.
        if (null != getView()) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }


    @Override
    public void loadHomeAdvert(ArrayList<AdInfoBean> adInfoBeen) {
        // A null or empty ad list hides the banner through the else branch.
        if (adInfoBeen != null && adInfoBeen.size() > 0) {
            int size = adInfoBeen.size();
            // Image URLs are copied in list order, so a banner position is also an index into
            // adInfoBeen, e.g. with three ads, tapping position 2 opens the third ad.
            String[] temp = new String[size];
            for (int i = 0; i < size; i++) {
                AdInfoBean adInfoBean = adInfoBeen.get(i);
                temp[i] = adInfoBean.getImage();
            }
            mViewBinding.mConvenientBanner.setVisibility(View.VISIBLE);
            mViewBinding.mConvenientBanner.initAdData(temp, position -> {
                // Reads the captured list with the clicked position and opens the ad's URL in
                // H5Activity, using the ad's name as the title.
                AdInfoBean adInfoBean = adInfoBeen.get(position);
                H5Activity.launch(getActivity(),adInfoBean.getName(),adInfoBean.getUrl());
            });
        } else {
            mViewBinding.mConvenientBanner.setVisibility(View.GONE);
        }


    }

    @Override
    public void loadInterestTask(List<CommonTaskBean> baseTaskInfoModels) {
        // replaceData swaps out the list's contents rather than appending.
        mViewBinding.mRecyclerView03.replaceData(baseTaskInfoModels);
    }

    @Override
    public void loadInterestCourse(List<CommonStudyBean> commonStudyBeen) {
        mViewBinding.mRecyclerView04.replaceData(commonStudyBeen);
    }

    @Override
    public void loadEnterprise(List<CompanyEnterpriseBean> companyEnterpriseBeen) {
        mViewBinding.mRecyclerView01.replaceData(companyEnterpriseBeen);
    }

    @Override
    public void loadQA(List<CommonQABean> commonQABeen) {
        mViewBinding.mRecyclerView02.replaceData(commonQABeen);
    }

    @Override
    public void loadSchoolJob(List<CommonJobBean> commonJobBeen) {
        mViewBinding.mRecyclerView05.replaceData(commonJobBeen);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewBinding.mConvenientBanner != null) {
            // Starts turning with a 5000 ms interval each time the fragment resumes, and onPause
            // stops it.
            mViewBinding.mConvenientBanner.startTurning(5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBinding.mConvenientBanner != null) {
            // Stops turning so the banner does not advance while the fragment is paused.
            mViewBinding.mConvenientBanner.stopTurning();
        }
    }
}
