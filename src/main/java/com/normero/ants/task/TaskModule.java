/*
 * Implements the Model. On every call it builds a fresh Api service for TaskService with a new
 * ApiConfig and invokes the matching endpoint. Each returned Observable has RxSchedulers.io_main()
 * applied, so callers only subscribe. No state is kept between calls.
 */
package com.normero.ants.task;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.task.detail.TaskExistBean;
import com.normero.ants.task.edit.TaskEditBean;
import com.normero.lib.task.entity.BaseTaskInfoModel;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import rx.Observable;

/**
 * 任务
 */

public class TaskModule implements TaskContract.Model
{

    @Override
    public Observable<BaseResponseModel> request(String taskId)
    {
        return new Api<>(TaskService.class,new ApiConfig()).getApiService().request(taskId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseTaskInfoModel> getTaskDetailById(String id)
    {
        return new Api<>(TaskService.class,new ApiConfig()).getApiService().getTaskDetailById(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TaskExistBean> resumeExists(String userId) {
        // The user id goes into the path unchanged, including the empty string the presenter
        // passes when no user info is stored.
        return new Api<>(TaskService.class,new ApiConfig()).getApiService().resumeExists(userId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> accectTask(String taskId) {
        // Sends only the task id. The presenter's accectTask, which also has a task type, goes
        // through the library receiveTask instead.
        return new Api<>(TaskService.class,new ApiConfig()).getApiService().accectTask(taskId).compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<TaskEditBean> taskRecord(String taskId) {
        return new Api<>(TaskService.class,new ApiConfig()).getApiService().taskRecord(taskId).compose(RxSchedulers.io_main());
    }
}
