/*
 * Retrofit definition of a GET call that sends the id as the "id" query parameter and emits a
 * `BaseResponseModel`.
 */
package com.normero.ants.task.mine;

import com.normero.mvp.lib.base.BaseResponseModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * TaskMine
 */
public interface TaskMineService {

    @GET("url")
    public Observable<BaseResponseModel> request(@Query("id") String id);

}
