/*
 * Builds the Q&A home screen: a header with a back action, a pager with two child lists built from
 * the same orgId argument, and a tab layout plus a magic indicator that both follow that pager.
 * The orgId goes from getInstance into the arguments Bundle, then into each child page and into
 * the question form opened by the bottom button. The screen hosts pages and issues no presenter
 * requests of its own.
 */
package com.normero.ants.qa;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.QaHomeFragmentBinding;
import com.normero.ants.utils.ProcessUtil;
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

@ActivityFragmentInject(
        contentViewId = R.layout.qa_home_fragment
)
public class QaHomeFragment extends BaseFragment<QaPresenter, QaModule>{
    private QaHomeFragmentBinding mViewBinding;
    /**
     * Keeping orgId in the arguments Bundle lets it survive fragment recreation; initView reads it
     * back under the same "orgId" key.
     */
    public static QaHomeFragment getInstance(String orgId){
        QaHomeFragment fragment = new QaHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgId",orgId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initPresenter() {
        // No view is attached, because this screen makes no presenter calls that report back.
        mPresenter.setVM(mContext,null,mModel);
    }
    @Override
    protected void initView(View view) {
        // Binding targets the child with id root_layout rather than the inflated view, so the
        // layout must keep that id on its data-binding root.
        mViewBinding = DataBindingUtil.bind(view.findViewById(R.id.root_layout));

        mViewBinding.mHeadLayout.actionbarTitle.setText("导师答题场");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((v)->{
            pop();
        });

        // The page order must match the title list passed to the adapter: index 0 is the
        // all-answers page and index 1 is the user's own answers.
        List<Fragment> fragments = new ArrayList<>();
        String orgId = getArguments().getString("orgId");
        fragments.add(QaHomeAllFragment.getInstance(orgId));
        fragments.add(QaHomeMineFragment.getInstance(orgId));
        MyFragmentAdapter adapter = new MyFragmentAdapter(getChildFragmentManager(), fragments, Lists.newArrayList("所有问答", "我的回答"));
        // A limit equal to the page count (2) keeps both pages alive, so switching tabs does not
        // tear down and rebuild the other list.
        mViewBinding.viewpager.setOffscreenPageLimit(fragments.size());
        mViewBinding.viewpager.setAdapter(adapter);
        // The tab layout and the magic indicator are both driven by the same pager, so both
        // reflect the current page.
        mViewBinding.tablayout.setupWithViewPager(mViewBinding.viewpager);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title gets an equal share of the screen width: with 2 tabs on a 1080 px
                // wide screen, each has a minimum width of 540 px, so together they span the
                // width.
                simplePagerTitleView.setMinWidth(UIUtil.getScreenWidth(context)/getCount());
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonTabindicator tabindicator = new CommonTabindicator(context);
                tabindicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.chose_gray02));
                // The offset and the 75 x 12 sizes are given in dp and converted with dip2px, so
                // the indicator drawable scales with screen density.
                tabindicator.setXOffset(UIUtil.dip2px(context,40));
                tabindicator.setMode(0);
                tabindicator.setDrawableWidth(UIUtil.dip2px(context,75));
                tabindicator.setDrawableHeight(UIUtil.dip2px(context,12));
                return tabindicator;
            }

        });
        mViewBinding.magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // so the highlight follows swipes as well as taps.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.viewpager);

        // The ask button appears only when an orgId was supplied. INVISIBLE, rather than GONE,
        // keeps its space in the layout.
        if (!TextUtils.isEmpty(orgId)){
            mViewBinding.mQuestionsBtn.setVisibility(View.VISIBLE);
        }else{
            mViewBinding.mQuestionsBtn.setVisibility(View.INVISIBLE);
        }
        mViewBinding.mQuestionsBtn.setOnClickListener((v)->{
            if (!ProcessUtil.isProcessing()){
                // The same orgId is forwarded, so the presenter later sends the new question with
                // it as institution_id.
                start(QaQuestionFragment.getInstance(orgId));
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

}
