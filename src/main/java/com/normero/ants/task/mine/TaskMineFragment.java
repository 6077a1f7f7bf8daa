/*
 * Builds the my-tasks screen: a title bar with a back button, and a ViewPager of four task lists
 * under a custom tab indicator. Each page is a `BaseListFragment` that renders `CommonTaskVH` rows
 * and shares this fragment's presenter. The pages differ only in the parameter pair each one
 * receives. The tab titles, the page list and the navigator count all come from the same adapter,
 * so pages and tabs must stay aligned by position.
 */
package com.normero.ants.task.mine;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.normero.ants.BaseListFragment;
import com.normero.ants.R;
import com.normero.ants.common.CommonTaskVH;
import com.normero.ants.databinding.TaskMineFragmentBinding;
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

/**
 * TaskMine Fragment
 */
@ActivityFragmentInject(
        contentViewId = R.layout.task_mine_fragment
)
public final class TaskMineFragment extends BaseFragment<TaskMinePresenter, TaskMineModule> implements TaskMineContract.View {

    /**
     * Binding for the `root_layout` view, assigned in `initView`; it is null until that runs.
     */
    private TaskMineFragmentBinding mViewBinding;

    public static TaskMineFragment getInstance() {
        TaskMineFragment fragment = new TaskMineFragment();
        return fragment;
    }

    @Override
    protected void initView(android.view.View fragmentRootView) {
        // Binds the `root_layout` view inside the inflated content, and every later view access
        // goes through this binding.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.mHeadLayout.actionbarTitle.setText("我的任务");

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());

        List<Fragment> fragmentList = new ArrayList<>();
        // Every page's parameter pair starts with "0". The second value differs per page: "" for
        // the first tab, then "1", "3" and "8" for the next three, matched by position to the
        // titles below.
        String[] mineParams1 = {"0",""};
        fragmentList.add(BaseListFragment.newInstance(new Class[]{CommonTaskVH.class},"","1").setPresenter(mPresenter).setParam(mineParams1));
        String[] mineParams2 = {"0","1"};
        fragmentList.add(BaseListFragment.newInstance(new Class[]{CommonTaskVH.class},"","1").setPresenter(mPresenter).setParam(mineParams2));
        String[] mineParams3 = {"0","3"};
        fragmentList.add(BaseListFragment.newInstance(new Class[]{CommonTaskVH.class},"","1").setPresenter(mPresenter).setParam(mineParams3));
        String[] mineParams4 = {"0","8"};
        fragmentList.add(BaseListFragment.newInstance(new Class[]{CommonTaskVH.class},"","1").setPresenter(mPresenter).setParam(mineParams4));

        // Titles map by index to `fragmentList`: all tasks, in progress, completed, settled.
        // Adding a page needs a title at the same position.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getChildFragmentManager(),
                fragmentList,
                Lists.newArrayList("全部任务", "进行中", "已完成", "已结算"));
        // Setting the limit to the page count keeps all four pages alive, so switching tabs does
        // not rebuild their lists.
        mViewBinding.viewpager.setOffscreenPageLimit(fragmentList.size());
        mViewBinding.viewpager.setAdapter(adapter);

        // The TabLayout and the magic indicator both follow this same ViewPager; the navigator
        // built below draws the indicator.
        mViewBinding.tablayout.setupWithViewPager(mViewBinding.viewpager);

        // 自定义底部游标样式
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // 按标签数平分屏幕宽度
                simplePagerTitleView.setMinWidth(UIUtil.getScreenWidth(context)/getCount());
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonTabindicator indicator = new CommonTabindicator(context);
                indicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.chose_gray02));
                indicator.setMode(0);
                // The indicator drawable is sized to 75 by 12 dp, converted to pixels for the
                // current screen density.
                indicator.setDrawableWidth(UIUtil.dip2px(context, 75));
                indicator.setDrawableHeight(UIUtil.dip2px(context, 12));
                return indicator;
            }
        });

        mViewBinding.magicIndicator.setNavigator(commonNavigator);
        // Forwards page scroll and selection events so the indicator tracks swipes.
        ViewPagerHelper.bind(mViewBinding.magicIndicator,mViewBinding.viewpager);

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onClick(android.view.View v) {

    }

    @Override
    public void onSuccess() {

    }
}
