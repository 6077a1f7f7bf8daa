/*
 * Withdrawal screen. On setup it asks the presenter for the balance, which comes back through
 * loadWithdrawMoney and is cached. The balance button checks the chosen amount against that cached
 * balance. If the balance covers it, the button opens the account screen, whose callback submits
 * the withdrawal through the presenter. Results come back as Snackbar messages via showMsg.
 */
package com.normero.ants.me.withdraw;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.WithdrawFragmentBinding;
import com.normero.ants.me.withdraw.account.WithdrawAccountFragment;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

/**
 * 提现钱
 */
@ActivityFragmentInject(contentViewId = R.layout.withdraw_fragment)
public final class WithdrawFragment extends BaseFragment<WithdrawPresenter, WithdrawModule>
             implements WithdrawContract.View{

    public static WithdrawFragment getInstance() {
        WithdrawFragment fragment = new WithdrawFragment();
        return fragment;
    }

    private WithdrawFragmentBinding mViewBinding;
    private WithdrawMoneyBean withdrawMoneyBean;

    @Override
    protected void initView(android.view.View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.mHeadLayout.actionbarTitle.setText("提现");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.mHeadLayout.sureId.setVisibility(android.view.View.VISIBLE);
        mViewBinding.mHeadLayout .sureId.setText("提现记录");
        mViewBinding.mHeadLayout.sureId.setOnClickListener(v->{
            start(WithdrawRecordFragment.getInstance());
        });

        // The result arrives asynchronously in loadWithdrawMoney; until then withdrawMoneyBean is
        // null and taps on the balance button do nothing.
        mPresenter.getBlance();

        mViewBinding.shareBalance.setOnClickListener(v->{
            if(withdrawMoneyBean != null && !TextUtils.isEmpty(withdrawMoneyBean.balance)){
                // Float.valueOf throws NumberFormatException if balance is not a numeric string.
                float f = Float.valueOf(withdrawMoneyBean.balance);
                long money = 0;
                // Maps the checked option to 30, 100 or 200; with none checked money stays 0 and
                // the check below reports 余额不足.
                if(mViewBinding.firstMoney.isChecked()){
                    money = 30;
                }else if(mViewBinding.secondMoney.isChecked()){
                    money = 100;
                }else if(mViewBinding.thireMoney.isChecked()){
                    money = 200;
                }
                //余额不能小于要提现的金额
                if(f >= money && money > 0){
                    // money is reassigned above, so it is copied into a String the lambda can
                    // capture as effectively final.
                    String finalMoney = ""+money;
                    start(WithdrawAccountFragment.getInstance((account,name)->{mPresenter.withDraw(finalMoney,account,name);}));
                }else{
                    showMsg("余额不足");
                }
            }
        });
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
        // Fills the label and stores the bean that the balance button handler reads.
        mViewBinding.withDrawMoney.setText(withdrawMoneyBean.balance);
        this.withdrawMoneyBean = withdrawMoneyBean;
    }

    /**
     * 显示提示信息
     *
     * @param msg
     */
    @Override
    public void showMsg(String msg) {
        // Snackbar needs a view to attach to; without one the message is dropped.
        if(getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }


}
