/*
 * Turns view actions into network calls. uploadResumeMissionTheoryImg wraps a URL in a one-key map
 * and posts it, while request fetches by id. Each subscription is handed to mRxManage, and results
 * reach the view only while mView is non-null.
 */
package com.normero.ants.me.ability.upload;

import android.text.TextUtils;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.HashMap;

import rx.functions.Action1;

public class AbilityUploadPresenter extends AbilityUploadContract.Presenter{

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(new Action1<BaseResponseModel>() {
            @Override
            public void call(BaseResponseModel en) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
                if (mView != null) {
                    // Shows the exception's message when it is non-empty, otherwise a fixed
                    // fallback text.
                    mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "请求失败");
                }
            }
        }));
    }

    @Override
    public void uploadResumeMissionTheoryImg(String url) {
        HashMap<String,String> map = new HashMap<>();
        // The request body holds exactly one entry, keyed "url".
        map.put("url",url);
        mRxManage.add(mModel.uploadResumeMissionTheoryImg(map).subscribe(new Action1<BaseResponseModel>() {
            @Override
            public void call(BaseResponseModel en) {
                if(mView != null){
                    mView.showMsg("保存成功");
                    // On success the confirmation is shown first, and then uploadSuc is called,
                    // which in the fragment pops it.
                    mView.uploadSuc();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if(mView != null){
                    mView.showMsg(e!= null && !TextUtils.isEmpty(e.getMessage())?e.getMessage():"保存失败");
                }
            }
        }));
    }
}
