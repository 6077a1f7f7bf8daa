/*
 * Shows the ability matrix screen. onCreateActivity sets the header and asks the presenter for
 * label values. loadAbilityData turns the returned bean into experience text plus three
 * index-aligned lists of names, scores and codes. initView(lists) builds the pages from those
 * lists and drives two tab strips from one ViewPager: a TabLayout whose tabs carry custom
 * score-and-name views, and a MagicIndicator navigator with a drawable indicator. The other
 * methods all read mViewBinding, so the binding made in initView() must exist before they run.
 */
package com.normero.ants.me.ability;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.databinding.AbilityActivityBinding;
import com.normero.ants.utils.ProcessUtil;
import com.normero.ants.widget.CommonTabindicator;
import com.normero.ants.widget.MyFragmentAdapter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@ActivityFragmentInject(contentViewId = R.layout.ability_activity)
public final class AbilityActivity extends BaseActivity<AbilityPresenter, AbilityModule> implements AbilityContract.View {
    private AbilityActivityBinding mViewBinding;

    /**
     * Does nothing while ProcessUtil.isProcessing() returns true; otherwise it starts the activity
     * with an explicit Intent that carries no extras.
     */
    public static void launch(@NonNull Context mContext) {
        if (!ProcessUtil.isProcessing()) {
            Intent intent = new Intent();
            intent.setClass(mContext, AbilityActivity.class);
            mContext.startActivity(intent);
        }
    }
    @Override
    public void initView() {
        // Binds the generated binding to the root_layout view; every later method reads views
        // through this field.
        mViewBinding = DataBindingUtil.bind(findViewById(R.id.root_layout));
    }

    @Override
    public void initPresenter() {
        // The activity is passed both as the context and as the view the presenter reports to.
        mPresenter.setVM(this, this, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        mViewBinding.mHeadLayout.actionbarTitle.setText("能力矩阵");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((view)->{finish();});


        // Page "1" and size "10" go to the presenter as strings, matching the String parameters of
        // the contract.
        mPresenter.listResumeLabelValuel("1", "10");
    }


    /**
     * Builds the theory page, then one practice page for each code after the first.
     * codes.get(0) is never read. scores and tabnames need one entry per adapter page.
     */
    public void initView(List<String> tabnames, List<String> scores, List<String> codes) {
        // The page count is 1 + (codes.size() - 1), which equals codes.size() when codes is not
        // empty. For codes [a, b, c] the pages are theory, practice(b) and practice(c). Empty
        // codes still give the single theory page.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AbilityTheoryFragment.getInstance());
        for (int i = 1; i < codes.size(); i++) {
            fragments.add(AbilityPracticeFragment.getInstance(codes.get(i)));
        }
        //初始化适配器
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, tabnames);

        //设置viewpager的缓存页数
        mViewBinding.viewpager.setOffscreenPageLimit(fragments.size());

        // The adapter is set after the offscreen limit, which equals the page count, so all
        // pages stay alive.
        mViewBinding.viewpager.setAdapter(adapter);

        //绑定TabLayout
        mViewBinding.tablayout.setupWithViewPager(mViewBinding.viewpager);

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Index i reads scores and tabnames directly, so a list shorter than the adapter count
        // throws IndexOutOfBoundsException here.
        for (int i = 0; i < adapter.getCount(); i++) {
            //获取对应位置的 Tab
            TabLayout.Tab tab = mViewBinding.tablayout.getTabAt(i);
            // A missing tab is skipped rather than given a view.
            if (tab == null) {
                continue;
            }
            //设置自定义视图作为 Tab 的 customView
            @SuppressLint("InflateParams") View view = mInflater.inflate(R.layout.ability_tab_item, null, false);
            // Positions 0 to 3 get fixed backgrounds; position 4 and later keep the starting
            // value, which is the same drawable as position 1.
            int drawableID = R.drawable.btn_bg_b999c8;
            if (i == 0) {
                drawableID = R.drawable.btn_bg_dd8d95;
            } else if (i == 1) {
                drawableID = R.drawable.btn_bg_b999c8;
            } else if (i == 2) {
                drawableID = R.drawable.btn_bg_84d2c5;
            } else if (i == 3) {
                drawableID = R.drawable.btn_bg_58a0e3;
            }
            view.findViewById(R.id.mTabNumTV).setBackgroundResource(drawableID);
            ((TextView) view.findViewById(R.id.mTabNumTV)).setText(scores.get(i));
            ((TextView) view.findViewById(R.id.mTabContentTV)).setText(tabnames.get(i));
            tab.setCustomView(view);
        }
        // The navigator reuses the adapter's page count, so both strips show the same number of
        // entries; its title views get no text here.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title is at least an equal share of the screen width, using integer
                // division: a 1080 px screen with 4 pages gives 270 px.
                simplePagerTitleView.setMinWidth(UIUtil.getScreenWidth(context) / getCount());
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonTabindicator indicator = new CommonTabindicator(context);
                // The indicator draws this drawable at 75 dp by 12 dp, with no horizontal offset,
                // in match-edge mode.
                indicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.chose_gray02));
                indicator.setXOffset(UIUtil.dip2px(context, 0));
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setDrawableWidth(UIUtil.dip2px(context, 75));
                indicator.setDrawableHeight(UIUtil.dip2px(context, 12));
                return indicator;
            }
        });
        mViewBinding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the ViewPager's page and scroll events to the indicator so it follows swipes.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewpager);


    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void loadAbilityData(AbilityBean abilityBean) {
        // A null bean updates nothing, which leaves the previous screen state.
        KLog.e("loadAbilityData", "loadAbilityData;----" + abilityBean);
        if (abilityBean != null) {
            // Appending "" turns the value into text before it reaches setText.
            mViewBinding.mAbilityExperienceTV.setText(abilityBean.getExperience() + "");


            // Pages are built only for a non-empty list, so codes always holds at least one entry
            // when initView(lists) runs.
            if (abilityBean.getResume_label_values() != null && abilityBean.getResume_label_values().size() > 0) {
                List<String> tabnames = new ArrayList<>();
                List<String> scores = new ArrayList<>();
                List<String> codes = new ArrayList<>();
                KLog.e("abilityBean", abilityBean.toString());
                // Entry i of each list comes from the i-th bean, which keeps name, score and code
                // aligned by index; the score is the label value as text.
                for (int i = 0; i < abilityBean.getResume_label_values().size(); i++) {
                    ResumeLabelValuesBean resumeLabelValuesBean = abilityBean.getResume_label_values().get(i);
                    tabnames.add(resumeLabelValuesBean.getDict_name());
                    scores.add(resumeLabelValuesBean.getLabel_val() + "");
                    codes.add(resumeLabelValuesBean.getDict_code());
                }
                initView(tabnames, scores, codes);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        // The message is shown only when the ViewPager exists, since it anchors the Snackbar.
        if (mViewBinding.viewpager != null) {
            Snackbar.make(mViewBinding.viewpager, msg, Snackbar.LENGTH_SHORT).show();
        }
    }

}
