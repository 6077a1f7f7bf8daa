/*
 * Shows one organization's details: a header with its name, follower and question counts, avatar
 * and follow toggle, above three swipeable list tabs. initView reads the id from the arguments,
 * builds the tabs and their indicator, and then asks the presenter for the detail. The presenter
 * answers through loadEnterpriseDetail, which stores the bean and wires the follow button and the
 * question link. The follow and unfollow callbacks flip the stored is_follow flag and the button's
 * text and selected state, so the next tap sends the opposite request.
 */
package com.normero.ants.company.enterprise.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.BaseListFragment;
import com.normero.ants.R;
import com.normero.ants.common.CommonJobVH;
import com.normero.ants.common.CommonStudyVH;
import com.normero.ants.common.CommonTaskVH;
import com.normero.ants.company.enterprise.EnterpriseBean;
import com.normero.ants.company.enterprise.EnterpriseContract;
import com.normero.ants.company.enterprise.EnterpriseModule;
import com.normero.ants.company.enterprise.EnterprisePresenter;
import com.normero.ants.databinding.EnterpriseDetailFragmentBinding;
import com.normero.ants.job.JobApplyItemEvent;
import com.normero.ants.qa.QAActivity;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.ants.widget.CommonTabindicator;
import com.normero.ants.widget.MyFragmentAdapter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@ActivityFragmentInject(contentViewId = R.layout.enterprise_detail_fragment)
public final class   EnterpriseDetailFragment extends BaseFragment<EnterprisePresenter, EnterpriseModule> implements EnterpriseContract.View {
	private EnterpriseDetailFragmentBinding mViewBinding;

	private String orgId = "";
	/**
	 * Holds the last detail received and is null until loadEnterpriseDetail runs. The follow and
	 * unfollow callbacks write into this object.
	 */
	private EnterpriseDetailBean enterpriseDetailBean;

	/**
	 * Stores the id under "orgId" in the arguments, so it survives fragment recreation and
	 * initView can read it back.
	 */
	public static EnterpriseDetailFragment getInstance(String orgId) {
		EnterpriseDetailFragment fragment = new EnterpriseDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putString("orgId", orgId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void initView(View fragmentRootView) {
		if (getArguments() != null) {
			// This replaces the empty default, so orgId is empty only when no arguments were set.
			orgId = getArguments().getString("orgId");
		}
		// The binding is attached to the root_layout subview, not to the fragment's root view
		// itself.
		mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
		mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop();
			}
		});
		mViewBinding.commonTopTitle.actionbarTitle.setText("企业详情");

		// The order of these three tabs must match the order of the three titles passed to the
		// adapter below.
		List<Fragment> fragments = new ArrayList<>();
		// Each tab gets its own parameter array, and every array ends with orgId.
		String param[] = new String[]{"2", "1", orgId};
		fragments.add(BaseListFragment.newInstance(new Class[]{CommonTaskVH.class}, "", "1").setParam(param));
		String param1[] = new String[]{"1", orgId};
		// Only this second tab is handed this fragment's presenter.
		fragments.add(BaseListFragment.newInstance(new Class[]{CommonStudyVH.class}, "", "1").setPresenter(mPresenter).setParam(param1));
		String param2[] = new String[]{"", orgId};
		// This third tab also registers for JobApplyItemEvent updates.
		fragments.add(BaseListFragment.newInstance(new Class[]{CommonJobVH.class}, "", "1").setParam(param2).onRegisterUpdateEventBus(JobApplyItemEvent.class));
		final MyFragmentAdapter adapter = new MyFragmentAdapter(getChildFragmentManager(), fragments, Lists.newArrayList("发布任务", "培训课程", "校招信息"));
		// The offscreen limit equals the tab count (3), so every page stays alive while the user
		// swipes between tabs.
		mViewBinding.viewpager.setOffscreenPageLimit(fragments.size());
		mViewBinding.viewpager.setAdapter(adapter);
		// 绑定ViewPage
		mViewBinding.tablayout.setupWithViewPager(mViewBinding.viewpager);

		// This navigator draws its own tab titles and indicator for the same ViewPager and takes
		// its count from the adapter.
		final CommonNavigator commonNavigator = new CommonNavigator(mContext);
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return adapter.getCount();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, int index) {
				SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
				// Each title gets an equal share of the screen width; for example, 1080 px across
				// 3 tabs gives each title a 360 px minimum.
				simplePagerTitleView.setMinWidth(UIUtil.getScreenWidth(context) / getCount());
				return simplePagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				CommonTabindicator indicator = new CommonTabindicator(context);
				indicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.chose_gray02));
				indicator.setXOffset(UIUtil.dip2px(context, 10));
				indicator.setMode(0);
				indicator.setDrawableWidth(UIUtil.dip2px(context, 75));
				indicator.setDrawableHeight(UIUtil.dip2px(context, 12));
				return indicator;
			}
		});
		mViewBinding.magicIndicator.setNavigator(commonNavigator);
		// 绑定magicIndicator
		ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewpager);

		// The request is sent only after the views and tabs exist, because its result is written
		// into them by loadEnterpriseDetail.
		mPresenter.getEnterpriseDetail(orgId);
	}

	@Override
	public void initPresenter() {
		// Registers this fragment as the view, so the presenter's callbacks below arrive here.
		mPresenter.setVM(mContext, this, mModel);
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void onSuccess() {

	}

	@Override
	public void showMsg(String msg) {
	}

	@Override
	public void unfollow(EnterpriseBean enterpriseBean) {
		// Keeps the stored flag in step with the button, so the click handler sends a follow
		// request on the next tap.
		enterpriseDetailBean.setIs_follow("0");
		mViewBinding.mConcernBtn.setText("+ 关注");
		mViewBinding.mConcernBtn.setSelected(false);
	}

	@Override
	public void follow(EnterpriseBean enterpriseBean) {
		enterpriseDetailBean.setIs_follow("1");
		mViewBinding.mConcernBtn.setText("取消关注");
		mViewBinding.mConcernBtn.setSelected(true);
	}

	@Override
	public void loadEnterpriseDetail(final EnterpriseDetailBean enterpriseDetailBean) {
		// With a null bean, the header stays unset and the follow button gets no listener.
		if (enterpriseDetailBean != null) {
			this.enterpriseDetailBean = enterpriseDetailBean;
			mViewBinding.companyTitleName.setText(enterpriseDetailBean.getInstitution_name());

			mViewBinding.mConcernNumTV.setText(String.valueOf(enterpriseDetailBean.getFollow_num()));
			mViewBinding.mAnswerNumTV.setText(String.valueOf(enterpriseDetailBean.getQuestion_num()));

			// The followed state applies only when is_follow is exactly "1"; a null, empty or any
			// other value shows the unfollowed state.
			mViewBinding.mConcernBtn.setSelected(!TextUtils.isEmpty(enterpriseDetailBean.getIs_follow()) && enterpriseDetailBean.getIs_follow().equals("1"));
			mViewBinding.mConcernBtn.setText(!TextUtils.isEmpty(enterpriseDetailBean.getIs_follow()) && enterpriseDetailBean.getIs_follow().equals("1") ? "取消关注" : "+ 关注");
			mViewBinding.mConcernBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reads the captured bean, which is the same object the follow and unfollow
					// callbacks update, so each tap acts on the last confirmed state.
					if (!TextUtils.isEmpty(enterpriseDetailBean.getIs_follow()) && enterpriseDetailBean.getIs_follow().equals("1")) {
						EnterpriseBean enterpriseBean = new EnterpriseBean();
						// orgId must be a decimal integer string at this point, because the
						// request carries it as an Integer.
						enterpriseBean.setOrg_id(Integer.valueOf(orgId));
						mPresenter.unFollow(enterpriseBean);
					} else {
						EnterpriseBean enterpriseBean = new EnterpriseBean();
						enterpriseBean.setOrg_id(Integer.valueOf(orgId));
						mPresenter.follow(enterpriseBean);
					}
				}
			});

			GlideProxy.getInstance().loadCircleImage(getActivity(), enterpriseDetailBean.getImg(),
				R.drawable.ic_default_photo, R.drawable.ic_default_photo, mViewBinding.mEnterpriseIconIV);

			mViewBinding.mAnswerNumTV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the question count opens the Q&A screen for the same orgId.
					QAActivity.launch(getActivity(), orgId);
				}
			});
		}
	}
}
