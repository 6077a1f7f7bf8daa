/*
 * Withdrawal history screen. It registers on the EventBus, attaches the list with WithdrawRecordVH
 * rows and starts fetching. WithdrawRecordBean loads the pages and, on page one, posts a
 * WithdrawRecordRefreshEvent. onEventBus uses that event to fill in the completed, in-progress and
 * total figures. Its contract view callbacks are empty.
 */
package com.normero.ants.me.withdraw;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.WithdrawRecordFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.socks.library.KLog;

/**
 * 提现记录
 */
@ActivityFragmentInject(contentViewId = R.layout.withdraw_record_fragment)
public final class WithdrawRecordFragment extends BaseFragment<WithdrawPresenter, WithdrawModule>
             implements WithdrawContract.View{

    public static WithdrawRecordFragment getInstance() {
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        return fragment;
    }

    private WithdrawRecordFragmentBinding mViewBinding;

    @Override
    protected void initView(android.view.View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        // Registered before the fetch starts, so the event posted for page one can reach this
        // fragment; onDestroy undoes it.
        EventBus.getInstance().register(this);
        mViewBinding.mHeadLayout.actionbarTitle.setText("提现记录");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.tRecyclerView.setItemView(WithdrawRecordVH.class)
                .setPresenter(mPresenter);
        mViewBinding.tRecyclerView.fetch();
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

    @Override
    public void loadWithdrawMoney(WithdrawMoneyBean withdrawMoneyBean) {
    }

    @Override
    public void showMsg(String msg) {
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the bus from delivering events to a destroyed fragment.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventBus(BaseEventModel baseEventModel) {
        KLog.e("refreshData",baseEventModel.toString());
        // Ignores other event types and any command other than 0, which is the value
        // WithdrawRecordBean posts.
        if(baseEventModel == null || !(baseEventModel instanceof WithdrawRecordRefreshEvent)
                || baseEventModel.getCommond() != 0) {
            return;
        }
        WithdrawRecordRefreshEvent withdrawRecordRefreshEvent = (WithdrawRecordRefreshEvent) baseEventModel;
        // Concatenating with an empty string turns each float into text; for example, 12.5f shows
        // as 12.5.
        mViewBinding.mMoneyLayout.mConcessionalTV.setText(""+withdrawRecordRefreshEvent.withdrawRecordList.withdraw_complete);//已完成
        mViewBinding.mMoneyLayout.mIndentTV.setText(""+withdrawRecordRefreshEvent.withdrawRecordList.withdraw_process);//提现中
        mViewBinding.mMoneyLayout.mIntegralTV.setText(""+withdrawRecordRefreshEvent.withdrawRecordList.total_benefit);//总收益
    }

}
