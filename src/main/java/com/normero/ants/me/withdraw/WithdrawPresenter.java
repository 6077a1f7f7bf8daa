/*
 * Turns view actions into model calls and reports the outcome back to the view. Each subscription
 * is added to mRxManage. The balance and withdrawal calls show a wait indicator first and hide it
 * on both success and failure.
 */
package com.normero.ants.me.withdraw;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.HashMap;

public class WithdrawPresenter extends WithdrawContract.Presenter {


    @Override
    public void request(String mail) {
        // No progress indicator here; success calls onSuccess, and failure prints the stack trace
        // and shows a retry message.
        mRxManage.add(mModel.request(mail)
                .subscribe((BaseResponseModel en) -> {
                    mView.onSuccess();
                },(Throwable e) -> {
                    e.printStackTrace();
                    mView.showMsg("请求失败，请重试");
                }));
    }

    @Override
    public void getBlance() {
        if(mView != null) {
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.getBalance()
                .subscribe((WithdrawMoneyBean en) -> {
                    if(mView != null) {
                        mView.hideWaitProgress();
                        mView.loadWithdrawMoney(en);
                    }
                },(Throwable e) -> {
                    // On failure only the indicator is hidden; no message is shown and the balance
                    // label keeps its previous text.
                    if(mView != null) {
                        mView.hideWaitProgress();
                    }
                }));
    }

    @Override
    public void withDraw(String money,String mail,String name) {
        if(mView != null){
            mView.showWaitProgress();
        }
        // The request body uses the keys money, mail and name; WithdrawFragment passes the entered
        // account as mail.
        HashMap<String,String> map = new HashMap<>();
        map.put("money",money);
        map.put("mail",mail);
        map.put("name",name);
        mRxManage.add(mModel.withDraw(map)
                .subscribe((BaseResponseModel en) -> {
                    if(mView != null) {
                        mView.hideWaitProgress();
                        mView.showMsg("提现申请已提交，具体情况详见提现记录");
                    }
                },(Throwable e) -> {
                    if(mView != null) {
                        mView.hideWaitProgress();
                        mView.showMsg("提现申请提交失败，请重试");
                    }
                }));
    }
}
