/*
 * Runs the ability screens' network calls through the model's observables and hands each outcome
 * back to the view. request reports success. listResumeLabelValuel loads one page of ability data
 * into the view. deleteTheory shows the server's verdict as a message. Each subscription goes into
 * mRxManage, and every callback checks mView for null first, because the view can be gone by the
 * time a response arrives. When a failure has no message text, the view gets a fixed fallback
 * string.
 */
package com.normero.ants.me.ability;

import android.text.TextUtils;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.socks.library.KLog;

import java.util.HashMap;

public class AbilityPresenter extends AbilityContract.Presenter{

    @Override
    public void request(String id) {
        // This call shows no progress indicator. On success the response body is ignored and only
        // onSuccess fires.
        mRxManage.add(mModel.request(id).subscribe(en->{
            if(mView != null){
                mView.onSuccess();
            }
        }, e ->{
            e.printStackTrace();
            if(mView != null){
                mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "请求失败");
            }
        }));
    }

    @Override
    public void listResumeLabelValuel(String page, String size) {
        // The paging values travel as strings in a map, which the service posts as the JSON body.
        HashMap<String,String> map = new HashMap<>();
        map.put("page",page);
        map.put("size",size);
        if(mView != null){
            mView.showWaitProgress();
        }
        // Progress is hidden on both the success and error paths, so the indicator shown above
        // cannot stay up after the call ends.
        mRxManage.add(mModel.listResumeLabelValuel(map).subscribe(en->{
            KLog.e(en.toString());
            if(mView != null){
                mView.hideWaitProgress();
                mView.loadAbilityData(en);
            }
        }, e ->{
            if(mView != null){
                mView.hideWaitProgress();
                mView.showMsg(e!=null&&!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "请求能力矩阵数据失败");
            }
        }));
    }

    @Override
    public void deleteTheory(String id) {
        if(mView != null){
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.deleteTheory(id).subscribe(en->{
            if(mView != null){
                mView.hideWaitProgress();
                // Success is judged by the body's http_code being exactly "200", not by the
                // transport. Any other code shows the server's message, or a fixed fallback when
                // that is empty.
                if(en != null && !TextUtils.isEmpty(en.http_code) && en.http_code.equals("200")){//删除成功
                    mView.showMsg("删除成功");
                }else{
                    mView.showMsg((en!=null&&!TextUtils.isEmpty(en.message)) ? en.message : "删除失败");
                }
            }
        }, e ->{
            if(mView != null){
                mView.hideWaitProgress();
                mView.showMsg(e!=null&&!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "删除失败");
            }
        }));
    }

}
