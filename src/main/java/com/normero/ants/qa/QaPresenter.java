/*
 * Turns view actions into model calls and sends the results back. Every subscription is added to
 * mRxManage. After a question is saved, the returned bean is broadcast as a QAMainUpdateItemEvent
 * on the app EventBus before the view hears about it.
 */
package com.normero.ants.qa;

import com.normero.ants.common.CommonQABean;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.eventbus.EventBus;

import java.util.HashMap;

public class QaPresenter extends QaContract.Presenter {
    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id)
                .subscribe((req)->{
                    mView.onSuccess();
                },(err)->{
                    err.printStackTrace();
                }));
    }

    @Override
    public void addQuestion(String content, String orgId) {
        // These two keys form the JSON body, and the caller's orgId is sent as institution_id.
        HashMap<String,Object> map = new HashMap<>();
        map.put("content",content);
        map.put("institution_id",orgId);
        mRxManage.add(mModel.addQuestion(map)
                .doOnSubscribe(()->{
                    if (mView != null){
                        mView.showWaitProgress();
                    }
                })
                .subscribe((bean)->{
                    if (mView != null){
                        // The event is posted before hideWaitProgress and onSuccess, so listeners
                        // get the new item even when onSuccess closes the screen. It is posted
                        // only while a view is attached.
                        QAMainUpdateItemEvent updateItemEvent = new QAMainUpdateItemEvent(bean);
                        EventBus.getInstance().postEvent(updateItemEvent);
                        mView.hideWaitProgress();
                        mView.onSuccess();
                    }
                },(err)->{
                    // On failure, progress is hidden and the stack trace is printed. The view gets
                    // no error callback, so the form stays open.
                    if (mView != null){
                        mView.hideWaitProgress();
                    }
                    err.printStackTrace();
                }));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
