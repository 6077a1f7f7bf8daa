/*
 * Turns view requests into model calls, adds each subscription to mRxManage and routes results and
 * errors back to the view. listWithApplyInfo and choiceProfess check mView for null before each
 * use.
 */
package com.normero.ants.me.person_info.profession;

import android.text.TextUtils;

import java.util.HashMap;

public class ProfessionPresenter extends ProfessionContract.Presenter {

    @Override
    public void request(String s) {
        // Failures are printed and shown to the view.
        mRxManage.add(mModel.request(s).subscribe(data -> {
            mView.onSuccess();
        }, e -> {
            e.printStackTrace();
            if (mView != null) {
                // Shows the error's own message, or a fixed fallback when the error or its message
                // is null or empty.
                mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "请求失败");
            }
        }));
    }


    @Override
    public void listWithApplyInfo() {
        if (mView != null) {
            mView.showWaitProgress();
        }
        // Request body for common/sysDict/list, with parent_id "0" and type "SPECIALITY".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("parent_id", "0");
        hashMap.put("type", "SPECIALITY");
        mRxManage.add(mModel.commonProfessList(hashMap).subscribe(specialIds -> {
            if (mView != null) {
                // The progress shown at the start is hidden on both the success and the error
                // path.
                mView.hideWaitProgress();
                mView.loadProfessionData(specialIds);
            }
        }, e -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "请求职位列表失败");
            }
        }));
    }

    @Override
    public void choiceProfess(String content) {
        // Reached from row clicks in ProfessionVH; it hands the label back to the view.
        if (mView != null) {
            mView.choiceProfess(content);
        }
    }
}
