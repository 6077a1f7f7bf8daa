/*
 * Drives the task screen. A typical method shows the view's wait progress, starts one network
 * Observable and adds its subscription to mRxManage. On success it forwards the result to a View
 * callback; on error it hides the progress and prints the stack trace. Detail, resume and record
 * lookups go through mModel, while the interest list, accepting and completing tasks build a
 * library TaskModule per call. Most callbacks check mView for null, so a response arriving with no
 * view attached is dropped.
 */
package com.normero.ants.task;

import android.text.TextUtils;

import com.normero.ants.AntsApplication;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.common.CommonTaskBean;
import com.normero.ants.task.detail.TaskExistBean;
import com.normero.ants.task.edit.TaskEditBean;
import com.normero.lib.account.UserInfo;
import com.normero.lib.task.entity.BaseTaskInfoModel;
import com.normero.lib.task.entity.CompleteTaskRequestInfoModel;
import com.normero.lib.task.entity.DoleAppDownRequestInfoModel;
import com.normero.lib.task.entity.TaskListRequestInfoModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.List;

/**
 * 任务
 */

public class TaskPresenter extends TaskContract.Presenter
{
    @Override
    public void request(String taskId) {
        // No progress indicator here; errors are logged and shown to the view.
        mRxManage.add(mModel.request(taskId)
                .subscribe(en -> {
                    mView.onSuccess();
                }, e -> {
                    e.printStackTrace();
                    if (mView != null) {
                        // Falls back to the fixed failure text when the exception's getMessage()
                        // is null or empty.
                        mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "请求失败");
                    }
                }));
    }

    @Override
    public void getTaskDetailById(String id)
    {
        if(mView != null)
        {
            mView.showWaitProgress();
        }


        mRxManage.add(mModel.getTaskDetailById(id)
                .subscribe(en -> {
                    if(mView != null)
                    {
                        // The detail is delivered before the progress is hidden. On error only the
                        // progress is hidden and the view gets no callback.
                        mView.loadTaskDetail(en);
                        mView.hideWaitProgress();
                    }
                }, e -> {
                    if(mView != null)
                    {
                        mView.hideWaitProgress();
                    }
                    e.printStackTrace();
                }));
    }

    @Override
    public void getInterestTask() {
        if(mView != null)
        {
            mView.showWaitProgress();
        }
        // Asks for page "1" with size "2" and recommended tasks only. Every field is set as a
        // string.
        TaskListRequestInfoModel taskListRequestInfoModel = new TaskListRequestInfoModel();
        taskListRequestInfoModel.page = "1";
        taskListRequestInfoModel.size = "2";
        taskListRequestInfoModel.is_recommend = "true";
        taskListRequestInfoModel.order = "1";

        // Uses the library TaskModule rather than mModel. CommonTaskBean.class is passed as the
        // element type, matching the List<CommonTaskBean> that loadInterestTask takes.
        com.normero.lib.task.mvp.TaskModule taskModule = new com.normero.lib.task.mvp.TaskModule();
        mRxManage.add(taskModule.listForShowPage(new ApiConfig(),CommonTaskBean.class,taskListRequestInfoModel)
                .subscribe(en -> {
                    if(mView != null)
                    {
                        mView.hideWaitProgress();
                        mView.loadInterestTask(en);
                    }
                }, e -> {
                    // On failure the view only loses the progress indicator. The error is neither
                    // logged nor passed on.
                    if(mView != null)
                    {
                        mView.hideWaitProgress();
                    }
                }));
    }

    @Override
    public void resumeExists() {
        if(mView != null)
        {
            mView.showWaitProgress();
        }
        // Without stored user info the id becomes an empty string, which is still sent in the
        // request path.
        UserInfo userInfo = UserInfo.getInstance(AntsApplication.getAppContext());
        String userId = userInfo != null ? userInfo.user_id : "";
        mRxManage.add(mModel.resumeExists(userId)
                .subscribe(en -> {
                    if(mView != null)
                    {
                        mView.hideWaitProgress();
                        // Only a success field exactly equal to "1" counts as an existing resume.
                        // A null response, an empty field or any other value such as "0" reports
                        // false.
                        if(en != null && !TextUtils.isEmpty(en.success) && en.success.equals("1"))
                        {
                            mView.resumeExists(true);
                        }else
                        {
                            mView.resumeExists(false);
                        }
                    }
                }, e -> {
                    if(mView != null)
                    {
                        mView.hideWaitProgress();
                        // A failed request is reported the same way as a missing resume.
                        mView.resumeExists(false);
                    }
                    e.printStackTrace();
                }));
    }

    @Override
    public void accectTask(String taskId, String taskType) {
        if(mView != null)
        {
            mView.showWaitProgress();
        }
        // The task id and type travel together in a request model to the library receiveTask call.
        DoleAppDownRequestInfoModel doleAppDownRequestInfoModel = new DoleAppDownRequestInfoModel();
        doleAppDownRequestInfoModel.task_id = taskId;
        doleAppDownRequestInfoModel.task_type = taskType;
        com.normero.lib.task.mvp.TaskModule taskModule = new com.normero.lib.task.mvp.TaskModule();
        mRxManage.add(taskModule.receiveTask(new ApiConfig(),doleAppDownRequestInfoModel)
                .subscribe(en -> {
                    if(mView != null)
                    {
                        mView.hideWaitProgress();
                        mView.onSuccess();
                    }
                }, e -> {
                    if(mView != null)
                    {
                        mView.hideWaitProgress();
                    }
                    e.printStackTrace();
                }));
    }

    @Override
    public void taskRecord(String taskId)
    {
        if(mView != null)
        {
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.taskRecord(taskId)
                .subscribe(en -> {
                    if(mView != null)
                    {
                        // Same order as the detail load: the data is delivered first, then the
                        // progress is hidden.
                        mView.loadTaskEditBean(en);
                        mView.hideWaitProgress();
                    }
                }, e -> {
                    if(mView != null)
                    {
                        mView.hideWaitProgress();
                    }
                    e.printStackTrace();
                }));
    }

    @Override
    public void completeTask(CompleteTaskRequestInfoModel info) {
        if(mView != null)
        {
            mView.showWaitProgress();
        }
        // Success calls onSuccess, the same callback that request and accectTask use. The view
        // therefore can't tell from the callback alone which action finished.
        mRxManage.add(new com.normero.lib.task.mvp.TaskModule().completeTask(new ApiConfig(),info)
                .subscribe(en -> {
                    if(mView != null)
                    {
                        mView.onSuccess();
                        mView.hideWaitProgress();
                    }
                }, e -> {
                    if(mView != null)
                    {
                        mView.hideWaitProgress();
                    }
                    e.printStackTrace();
                }));
    }

}
