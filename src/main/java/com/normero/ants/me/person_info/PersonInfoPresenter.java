/*
 * Turns the model's three Observables into view callbacks and adds every subscription to
 * mRxManage. Errors show the exception message when it is non-empty, and a fixed fallback text
 * otherwise.
 */
package com.normero.ants.me.person_info;

import android.text.TextUtils;

import com.normero.ants.me.person_info.model.PersonInfoModel;

public class PersonInfoPresenter extends PersonInfoContract.Presenter {

    @Override
    public void request(String code) {
        // Success ignores the response body. Errors are printed and shown to the view.
        mRxManage.add(mModel.request(code).subscribe(responseModel -> mView.onSuccess(),throwable -> {
            throwable.printStackTrace();
            if (mView != null) {
                // For example, an exception with an empty message shows the fixed request-failure
                // text.
                mView.showMsg((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "请求失败");
            }
        }));
    }

    @Override
    public void resume() {
        // Loaded info is passed unchanged to loadPersionInfo when mView is not null.
        mRxManage.add(
                mModel.resume()
                .subscribe(response -> {
                    if (mView != null) {
                        mView.loadPersionInfo(response);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMsg((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "请求基础信息失败");
                    }
                })
        );
    }

    @Override
    public void resumeInfo(PersonInfoModel resume) {
        // A save counts as successful only when the response's http_code equals "200". A null
        // response or any other code shows the save-failure message, which is the same text as the
        // error fallback.
        mRxManage.add(mModel.resumeInfo(resume)
                .subscribe(response -> {
                    if (mView != null) {
                        if (response != null && response.http_code.equals("200")) {
                            mView.onSuccess();
                        } else {
                            mView.showMsg("保存简历信息失败");
                        }
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMsg((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "保存简历信息失败");
                    }
                })
        );
    }
}
