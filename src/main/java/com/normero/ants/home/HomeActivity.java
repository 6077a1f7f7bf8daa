package com.normero.ants.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.normero.ants.R;
import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.databinding.HomeActivityBinding;
import com.normero.ants.home.model.AdInfoBean;
import com.normero.ants.im.main.MsgFragment;
import com.normero.ants.login.LoginStatusEvent;
import com.normero.ants.me.main.MeMainFragment;
import com.normero.ants.study.StudyFragment;
import com.normero.ants.widget.MyFragmentAdapter;
import com.normero.im.lib.mvp.IMMVPModule;
import com.normero.im.lib.mvp.IMMVPPresenter;
import com.normero.im.lib.mvp.IMMVPView;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

@ActivityFragmentInject(
        contentViewId = R.layout.home_activity
)
public class HomeActivity extends BaseActivity<HomePresenter, HomeModule> implements HomeContract.View {

    private HomeActivityBinding mViewBinding;
    private IMMVPPresenter mIMMVPPresenter;
    private IMMVPModule mIMMVPModule;

    public static void launch(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    public static void launch(Activity context, int requestCode) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, this, mModel);
        //im
        mIMMVPPresenter = new IMMVPPresenter();
        mIMMVPModule = new IMMVPModule();
        mIMMVPPresenter.setVM(mContext, new IMMVPView() {
            @Override
            public void updateConversationUnreadLabel(int unReadCount) {
                initIMUnreadLabel(unReadCount);
            }
        }, mIMMVPModule);
        //get service list
        mPresenter.getServiceConfigList();
        mPresenter.getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIMMVPPresenter != null) {
            mIMMVPPresenter.onResume();
        }
        initIMUnreadLabel(mIMMVPModule == null ? 0 : mIMMVPModule.getUnreadMsgCountTotal());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mIMMVPPresenter != null) {
            mIMMVPPresenter.onStop();
        }
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void initView() {

        //禁止滑动退出的手势
        getSwipeBackLayout().setEnableGesture(false);
        mViewBinding = DataBindingUtil.bind(findViewById(R.id.root_layout));

        //更新检测
        onCheckUpdate();

        //fragment
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.getInstance());
        fragments.add(StudyFragment.getInstance());
        fragments.add(MsgFragment.getInstance());
        fragments.add(MeMainFragment.getInstance());

        mViewBinding.mHomeVP.setOffscreenPageLimit(fragments.size());
        mViewBinding.mHomeVP.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, null));
        mViewBinding.mHomeVP.setCurrentItem(0);
        mViewBinding.mBottomRG.check(mViewBinding.mBottomRG.getChildAt(0).getId());

        mViewBinding.mHomeVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewBinding.mBottomRG.check(mViewBinding.mBottomRG.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        mViewBinding.mBottomRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (group != null && checkedId > 0) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        mViewBinding.mHomeVP.setCurrentItem(i);
                        return;
                    }
                }
            }
        });

        initIMUnreadLabel(mIMMVPModule == null ? 0 : mIMMVPModule.getUnreadMsgCountTotal());
    }

    private void initIMUnreadLabel(int unReadCount) {
        if (mViewBinding == null || mViewBinding.mMsgBtn == null) {
            return;
        }
        mViewBinding.mMsgBtn.setMarkText(unReadCount <= 0 ? "" : String.valueOf(unReadCount));
    }

    @Override
    public void loadHomeAdvert(ArrayList<AdInfoBean> adInfoBeen) {

    }

    @Override
    public void loadMyTask(List<CommonTaskBean> baseTaskInfoModels) {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void loadInterestTask(List<CommonTaskBean> baseTaskInfoModels) {

    }

    @Subscribe
    @Override
    public void onEventBus(BaseEventModel baseEventModel) {
        if (baseEventModel != null && baseEventModel instanceof ChangeChannelEvent && baseEventModel.getCommond() == 0) {
            mViewBinding.mHomeVP.setCurrentItem(((ChangeChannelEvent) baseEventModel).channel);
        } else if (baseEventModel != null && baseEventModel instanceof LoginStatusEvent && baseEventModel.getCommond() == 0) {
            //获取用户信息
            mPresenter.getUserInfo();
        }
    }

    private void onCheckUpdate() {
        UpdateBuilder.create().strategy(new UpdateStrategy() {
            @Override
            public boolean isShowUpdateDialog(Update update) {
                return true;
            }

            @Override
            public boolean isAutoInstall() {
                return true;
            }

            @Override
            public boolean isShowDownloadDialog() {
                return true;
            }
        }).check(this);
    }
}
