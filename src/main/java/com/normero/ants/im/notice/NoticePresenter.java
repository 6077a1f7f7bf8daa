/*
 * request subscribes to the model call, tracks it in mRxManage, calls onSuccess on any response,
 * and only prints errors.
 */
package com.normero.ants.im.notice;

public class NoticePresenter extends NoticeContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id)
                .subscribe(response -> {
                    mView.onSuccess();
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }
}
