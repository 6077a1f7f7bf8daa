package com.normero.ants.me.withdraw.account;

public class WithdrawAccountPresenter extends WithdrawAccountContract.Presenter
{
    @Override
    public void request(String url) {
        // The subscription is kept in mRxManage. Errors are printed, and the view is told.
        mRxManage.add(mModel.request(url).subscribe(data -> {
            mView.showMsg("suc");
        }, e -> {
            e.printStackTrace();
            mView.showMsg("fail");
        }));
    }
}
