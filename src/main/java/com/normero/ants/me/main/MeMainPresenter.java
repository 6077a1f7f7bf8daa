/*
 * Subscribes to the model's info request, keeps the subscription in mRxManage, and forwards the
 * result or an error message to the view only while one is attached.
 */
package com.normero.ants.me.main;

import android.text.TextUtils;

public class MeMainPresenter extends MeMainContract.Presenter {


    @Override
    public void myInfo() {
        mRxManage.add(mModel.myInfo().subscribe(user -> {
            if (mView != null) {
                mView.loadMeInfo(user);
            }
        }, e -> {
            // Falls back to a fixed message when the error has no text.
            if (mView != null)
                mView.showMsg(e == null || TextUtils.isEmpty(e.getMessage()) ? "请求我的主页信息失败" : e.getMessage());
        }));
    }
}
