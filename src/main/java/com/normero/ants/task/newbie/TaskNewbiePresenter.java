/*
 * Presenter for the newbie-task screen: each method calls the matching model method, subscribes to
 * the returned Observable and adds the subscription to mRxManage so the subscriptions are held
 * together. The two list and complete calls show a wait indicator first and hide it on both
 * success and error, checking mView each time.
 */
package com.normero.ants.task.newbie;

import com.normero.ants.common.CommonTaskNewbieBean;

public class TaskNewbiePresenter extends TaskNewbieContract.Presenter {
    @Override
    public void request(String id) {
        // Only the success path reaches the view; an error is printed and not shown to the user.
        mRxManage.add(mModel.request(id).subscribe(baseResponseModel -> {
                    mView.onSuccess();
                },
                throwable -> {
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void listByUser() {
        if (mView != null) {
            mView.showWaitProgress();
        }
        // The wait indicator is hidden on both paths so it never stays up after the call ends;
        // only success passes the list on.
        mRxManage.add(mModel.listByUser().subscribe(commonTaskNewbieBeans -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.loadCommonTaskNewList(commonTaskNewbieBeans);
                    }
                },
                throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                }));
    }

    @Override
    public void completeTask(CommonTaskNewbieBean taskNewbieBean) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        // The id is turned into text by string concatenation to fill the path segment, e.g. 7
        // becomes "7"; the response body is ignored and the bean the caller passed in goes back to
        // the view.
        mRxManage.add(mModel.completeTask(taskNewbieBean.getId() + "").subscribe(commonTaskNewbieBeans -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.accectTaskSuc(taskNewbieBean);
                    }
                },
                throwable -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                }));
    }

}
