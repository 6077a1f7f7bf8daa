/*
 * Declares Retrofit endpoints that return RxJava Observables. Two are GET calls with the id placed
 * in the path, and one POSTs the given map as the request body to send a resume.
 */
package com.normero.ants.job;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface JobService
{
    @GET("url/{id}")
    public Observable<BaseResponseModel> request(@Path("id") String tc);

    @GET("nto/position/getDetail/{id}")
    public Observable<JobDetailBean> getPositionDetail(@Path("id") String id);

    //发送简历接口
    @POST("nto/resume/send")
    public Observable<BaseResponseModel> applyPosition(@Body HashMap<String,String> map);
}
