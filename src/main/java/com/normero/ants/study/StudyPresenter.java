/*
 * Runs the study screen's requests through the model and tells the view when one succeeds. Each
 * subscription is added to mRxManage. Errors are only printed, and the view is never told about
 * them.
 */
package com.normero.ants.study;

import java.util.HashMap;

import rx.functions.Action1;

public class StudyPresenter extends StudyContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(model -> {
            mView.onSuccess();
        }, (Action1<Throwable>) throwable -> {
            throwable.printStackTrace();
        }));
    }

    @Override
    public void addorUpdate(String lesson_id, String study_flag) {
        // Builds the JSON body that addorUpdate posts, using the keys lesson_id and study_flag.
        HashMap<String,String> map = new HashMap<>();
        map.put("lesson_id",lesson_id);
        map.put("study_flag",study_flag);
        mRxManage.add(mModel.addorUpdate(map).subscribe(model -> {
            mView.onSuccess();
        }, (Action1<Throwable>) throwable -> {
            throwable.printStackTrace();
        }));
    }
}
