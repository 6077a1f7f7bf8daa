package com.normero.ants.task;

import com.normero.ants.task.detail.TaskExistBean;
import com.normero.ants.task.edit.TaskEditBean;
import com.normero.lib.task.entity.BaseTaskInfoModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 任务
 */

public interface TaskService
{
    /**
     * test
     * @param taskId
     * @return
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String taskId);
    /**
     * 根据id加载详情
     * @param id
     * @return
     */
    @GET("task/task/user/{id}")
    Observable<BaseTaskInfoModel> getTaskDetailById(@Path("id") String id);
    /**
     * 简历是否存在
     * @param userId
     * @return
     */
    @GET("nto/resume/resumeExists/{userId}")
    Observable<TaskExistBean> resumeExists(@Path("userId") String userId);
    /**
     * 接受任务
     * @param taskId
     * @return
     */
    @GET("task/tsDaytask/create/taskId/{taskId}")
    Observable<BaseResponseModel> accectTask(@Path("taskId") String taskId);
    /**
     * 获取任务对象
     * @param taskId
     * @return
     */
    @GET("task/taskRecord/{id}")
    Observable<TaskEditBean> taskRecord(@Path("id") String taskId);
}
