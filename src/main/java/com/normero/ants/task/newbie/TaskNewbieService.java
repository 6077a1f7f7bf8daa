/*
 * Retrofit interface declaring three GET endpoints that return RxJava Observables, with path
 * placeholders filled from the @Path arguments.
 */
package com.normero.ants.task.newbie;

import com.normero.ants.common.CommonTaskNewbieBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface TaskNewbieService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);


    @GET("task/tsDaytask/listByUser")
    Observable<ArrayList<CommonTaskNewbieBean>> listByUser();

    /**
     * The taskId text is put into the path, e.g. "7" gives task/tsDaytask/create/taskId/7.
     */
    @GET("task/tsDaytask/create/taskId/{taskId}")
    Observable<BaseResponseModel> completeTask(@Path("taskId") String taskId);
}
