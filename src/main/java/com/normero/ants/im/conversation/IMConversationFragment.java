/*
 * Shows the conversation list: initView sets up the bound recycler view with the row holder, the
 * pinning comparator and the IM presenter, then fetches once. The inner MyView, registered with
 * the presenter in initPresenter, refetches whenever updateConversationList is called. onResume
 * makes that call each time the screen returns.
 */
package com.normero.ants.im.conversation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.ImConversationFragmentBinding;
import com.normero.im.lib.mvp.IMMVPModule;
import com.normero.im.lib.mvp.IMMVPPresenter;
import com.normero.im.lib.mvp.IMMVPView;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

/**
 * Message
 */
@ActivityFragmentInject(contentViewId = R.layout.im_conversation_fragment)
public class IMConversationFragment extends BaseFragment<IMMVPPresenter,IMMVPModule> {

    private ImConversationFragmentBinding mViewBinding;
    private MyView myView;
    /**
     * 获取实例
     */
    public static IMConversationFragment getInstance() {
        return new IMConversationFragment();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mContext, myView = new IMConversationFragment.MyView(this), mModel);
    }

    @Override
    protected void initView(View fragmentRootView) {
        setSwipeBackEnable(false);
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        // IMConversationComparator, passed through setParam, sets row order with notice
        // conversations on top.
        mViewBinding.mRecyclerView
                .setItemView(IMConversationVH.class)
                .setFooterView(null)
                .setParam(new IMConversationComparator())
                .setPresenter(mPresenter)
                .clearOnScrollListeners();
        // Initial load; later reloads come from updateConversationList.
        mViewBinding.mRecyclerView.reFetch();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // myView exists only after initPresenter has run, so an earlier resume skips the refresh.
        if(myView != null){
            myView.updateConversationList();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Static with an explicit fragment field, so the view holds only the reference it is given
     * rather than an implicit outer instance.
     */
    private static class MyView extends IMMVPView {
        IMConversationFragment mFragment;
        MyView(IMConversationFragment fragment) {
            mFragment = fragment;
        }

        @Override
        public void updateConversationUnreadLabel(int unReadCount) {
            super.updateConversationUnreadLabel(unReadCount);
        }

        @Override
        public void updateConversationList() {
            // The base update runs first, then the recycler reloads its data.
            super.updateConversationList();
            if (mFragment != null) {
                if (mFragment.mViewBinding.mRecyclerView != null) {
                    mFragment.mViewBinding.mRecyclerView.reFetch();
                }
            }
        }
    }
}
