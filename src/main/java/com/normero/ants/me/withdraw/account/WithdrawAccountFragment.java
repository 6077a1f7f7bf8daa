/*
 * Form screen that collects an Alipay account and a nickname. Commit checks both fields, passes
 * them to the callback given through getInstance and pops the fragment. Missing input or a missing
 * callback produces a Snackbar message instead. The back button in the title bar also pops, and
 * the presenter is bound with this fragment as its view.
 */
package com.normero.ants.me.withdraw.account;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.ActivityWithdrawAccountFragmentBinding;
import com.normero.ants.me.withdraw.WithdrawAccountCallBack;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_withdraw_account_fragment
)
final public class WithdrawAccountFragment extends BaseFragment<WithdrawAccountPresenter,WithdrawAccountModule> implements WithdrawAccountContract.View {
    private ActivityWithdrawAccountFragmentBinding mViewBinding;
    private WithdrawAccountCallBack withdrawAccountCallBack;//回调接口

    public void setWithdrawAccountCallBack(WithdrawAccountCallBack withdrawAccountCallBack) {
        this.withdrawAccountCallBack = withdrawAccountCallBack;
    }

    public WithdrawAccountFragment() {
    }

    /**
     * Create instances here so that the callback is attached before the fragment is shown; the
     * no-argument constructor leaves it null.
     */
    public static WithdrawAccountFragment getInstance(WithdrawAccountCallBack withdrawAccountCallBack) {
        WithdrawAccountFragment scienceHomeFragment = new WithdrawAccountFragment();
        scienceHomeFragment.setWithdrawAccountCallBack(withdrawAccountCallBack);
        return scienceHomeFragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(v->{
            pop();
        });
        mViewBinding.mCommit.setOnClickListener(v->{
            String account = mViewBinding.mAccount.getText().toString();
            String name = mViewBinding.mName.getText().toString();
            // Checks run in order and report only the first problem: with both fields empty, only
            // the account prompt appears.
            if(TextUtils.isEmpty(account)){
                showMsg("请输入支付宝账号");
            }
            else if(TextUtils.isEmpty(name)){
                showMsg("请输入呢称");
            }
            else if(withdrawAccountCallBack != null){
                withdrawAccountCallBack.withdrawAccountCallBack(account,name);
                // The fragment pops only after the callback has the values, so the form stays open
                // after every failed check.
                pop();
            }
            else{
                showMsg("程序报错了");
            }
        });
    }

    @Override
    public void initPresenter() {
        ((WithdrawAccountPresenter)mPresenter).setVM(mContext,this,mModel);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showMsg(String msg) {
        // getView is null before the view exists or after it is destroyed; the message is then
        // dropped.
        if(getView() != null){
            Snackbar.make(getView(),msg,Snackbar.LENGTH_SHORT).show();
        }
    }
}
