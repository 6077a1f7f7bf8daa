/*
 * Saves a school through the model and reports the result to the view. Only an http_code exactly
 * equal to "200" counts as success; anything else shows a message.
 */
package com.normero.ants.me.person_info.school;

import android.text.TextUtils;

import com.normero.ants.me.person_info.model.SchoolBean;

public class SchoolPresenter extends SchoolContract.Presenter {

    @Override
    public void saveSchool(SchoolBean bean) {
        mRxManage.add(mModel.saveSchool(bean).subscribe(response -> {
            if (mView == null) return;
            if (response != null && !TextUtils.isEmpty(response.http_code) && response.http_code.equals("200")) {
                mView.onSuccess();
                return;
            }
            // The fixed fallback text is used when the response is null or its message is empty.
            // The error branch below falls back the same way when the throwable has no message.
            mView.showMsg(response != null && !TextUtils.isEmpty(response.message) ? response.message : "保存学校信息失败");
        }, throwable -> {
            if (mView != null) {
                mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "保存学校信息失败");
            }
        }));
    }

    @Override
    public void choiceSchool(SchoolBean bean) {
        mView.choiceSchool(bean);
    }

}
