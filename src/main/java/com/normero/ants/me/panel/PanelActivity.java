/*
 * Hosts a two-page panel: a pager holding a studied-lessons fragment and a followed-enterprises
 * fragment, linked both to a tab layout and to a magic indicator strip. It opens on the page index
 * carried in the launching intent. launch builds that intent. initView binds the layout, and
 * onCreateActivity reads that binding, so it needs initView to have run first. initPresenter wires
 * the presenter to this activity as view and to the model. The contract callbacks are empty here,
 * because the fragments act on their own results.
 */
package com.normero.ants.me.panel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.PanelActivityBinding;
import com.normero.ants.utils.ProcessUtil;
import com.normero.ants.widget.CommonTabindicator;
import com.normero.ants.widget.MyFragmentAdapter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;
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

@ActivityFragmentInject(
        contentViewId = R.layout.panel_activity)
public final class PanelActivity extends BaseActivity<PanelPresenter, PanelModule> implements PanelContract.View {
    /**
     * Null until initView assigns it, so every use in onCreateActivity depends on initView having
     * run before it.
     */
    private PanelActivityBinding mViewBinding;

    /**
     * Opens on page 0, the studied-lessons page.
     */
    public static void launch(@NonNull Context context) {
        PanelActivity.launch(context, 0);
    }

    /**
     * Does nothing while ProcessUtil.isProcessing() returns true, so a launch made in that state
     * is dropped, not queued. The index is read back in onCreateActivity as the first page shown;
     * for example, 1 opens the followed-enterprises page.
     */
    public static void launch(@NonNull Context context, int index) {
        if (!ProcessUtil.isProcessing()) {
            Intent intent = new Intent();
            intent.setClass(context, PanelActivity.class);
            intent.putExtra("index", index);
            context.startActivity(intent);
        }
    }

    @Override
    public void initView() {
        // Binds the existing root_layout view instead of inflating a new one, so the content
        // layout must contain a data-bound view with that id.
        mViewBinding = DataBindingUtil.bind(findViewById(R.id.root_layout));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, this, mModel);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void unfollow(PanelEnterpriseBean panelEnterpriseBean) {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        mViewBinding.mHeadLayout.actionbarTitle.setText("我的面板");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((v) -> {
            finish();
        });

        // This order fixes what an index means: 0 is studied lessons and 1 is followed
        // enterprises. The title list on the adapter line must keep the same order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PanelStudyFragment.getInstance());
        fragments.add(PanelEnterpriseFragment.getInstance());
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, Lists.newArrayList("学习过的课程", "关注的企业"));

        // The limit equals the page count, 2 here, so neither page's view is destroyed when it is
        // off screen.
        mViewBinding.viewpager.setOffscreenPageLimit(fragments.size());
        mViewBinding.viewpager.setAdapter(adapter);
        mViewBinding.tablayout.setupWithViewPager(mViewBinding.viewpager);

        // A second indicator whose count follows the adapter, so adding a page to the list updates
        // it as well as the tab layout.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title gets an equal share of the screen; with 2 pages on a 1080 px wide
                // screen, each title is at least 540 px wide.
                simplePagerTitleView.setMinWidth(UIUtil.getScreenWidth(context) / getCount());
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A drawable indicator 75 by 12 dp, offset 40 dp on x; dip2px converts each size
                // to pixels for the device density.
                CommonTabindicator commonTabindicator = new CommonTabindicator(context);
                commonTabindicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.chose_gray02));
                commonTabindicator.setXOffset(UIUtil.dip2px(context, 40));
                commonTabindicator.setMode(0);
                commonTabindicator.setDrawableWidth(UIUtil.dip2px(context, 75));//设置指示图标的宽
                commonTabindicator.setDrawableHeight(UIUtil.dip2px(context, 12));//设置指示图标的高
                return commonTabindicator;
            }
        });

        mViewBinding.magicIndicator.setNavigator(commonNavigator);
        // Passes pager scroll and selection events to the indicator so it follows the visible
        // page.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewpager);
        int index = 0;
        // Falls back to page 0 when there is no intent or no extra; ViewPager clamps an
        // out-of-range index to the valid pages.
        mViewBinding.viewpager.setCurrentItem(getIntent() != null ? getIntent().getIntExtra("index", index) : index);

    }
}
