/*
 * Subscribes to the model's request and tracks the subscription in `mRxManage`. It reports success
 * to the view and prints any error.
 */
package com.normero.ants.task.mine;

/**
 * TaskMine
 */
public class TaskMinePresenter extends TaskMineContract.Presenter {
    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(en -> {
            mView.onSuccess();
        },e -> {
            e.printStackTrace();
        }));
    }

}
