/*
 * Handles the enterprise screen's requests. Each method starts an Rx call, adds its subscription
 * to mRxManage and sends success or failure back to mView. Follow and unfollow go through
 * PanelModule, and lesson progress goes through StudyModule, not through the screen's own model.
 * Calls that show a wait indicator hide it again on both outcomes. Failures show the throwable's
 * message, or fixed fallback text when the message is empty.
 */
package com.normero.ants.company.enterprise;

import android.text.TextUtils;

import com.normero.ants.me.panel.PanelModule;
import com.normero.ants.study.StudyModule;

import java.util.HashMap;

public class EnterprisePresenter extends EnterpriseContract.Presenter {

    @Override
    public void request(String url) {
        // A failure is printed and shown to the view, which keeps its current state.
        mRxManage.add(mModel
                .request(url)
                .subscribe(response -> mView.onSuccess(),throwable -> {
                    throwable.printStackTrace();
                    if(mView!= null){mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "请求失败");}
                })
        );
    }

    @Override
    public void follow(EnterpriseBean enterpriseBean) {
        HashMap<String,String> body = new HashMap<>();
        // Appending an empty string turns the org id into the String value the map needs.
        body.put("institution_id", enterpriseBean.getOrg_id()+"");
        // The indicator is shown only if a view is attached. Both subscriber branches hide it
        // again.
        if(mView != null) mView.showWaitProgress();
        mRxManage.add(new PanelModule().follow(body)
                .subscribe(response -> {
                    // The same bean goes back to the view, so it can mark that entry as followed.
                    if(mView!= null){mView.hideWaitProgress(); mView.follow(enterpriseBean);}
                },throwable -> {
                    // The null check covers a view that detached before the response arrived.
                    if(mView!= null){mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage())?throwable.getMessage():"关注失败"); mView.hideWaitProgress();}
                })
        );
    }

    @Override
    public void unFollow(EnterpriseBean enterpriseBean) {
        HashMap<String,String> body = new HashMap<>();
        body.put("institution_id", enterpriseBean.getOrg_id()+"");
        if(mView != null) mView.showWaitProgress();
        mRxManage.add(new PanelModule().unfollow(body)
                .subscribe(response -> {
                    // On success, the view receives the bean it should mark as no longer followed.
                    if(mView!= null){mView.hideWaitProgress(); mView.unfollow(enterpriseBean);}
                },throwable -> {
                    if(mView!= null){mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage())?throwable.getMessage():"取消关注失败"); mView.hideWaitProgress();}
                })
        );
    }

    @Override
    public void getEnterpriseDetail(String id) {
        // The detail request goes through the screen's own model, unlike follow and unfollow.
        if(mView != null) mView.showWaitProgress();
        mRxManage.add(mModel.getEnterpriseDetail(id)
                .subscribe(en -> {
                    if(mView!= null){mView.hideWaitProgress(); mView.loadEnterpriseDetail(en);}
                },throwable -> {
                    if(mView!= null){mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage())?throwable.getMessage():"获取企业详情失败"); mView.hideWaitProgress();}
                })
        );
    }

    @Override
    public void addorUpdate(String lesson_id, String study_flag) {
        HashMap<String,String> body = new HashMap<>();
        body.put("lesson_id",lesson_id);
        body.put("study_flag",study_flag);
        // No wait indicator is shown. A failure is only printed, and the view is not told.
        mRxManage.add(new StudyModule().addorUpdate(body)
                .subscribe(response -> mView.onSuccess(),throwable -> throwable.printStackTrace())
        );
    }
}
