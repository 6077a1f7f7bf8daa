/*
 * Declares the Retrofit endpoints for person info: a GET whose path takes a parameter, a GET of
 * the resume model, and a POST that sends the model as the request body.
 */
package com.normero.ants.me.person_info;

import com.normero.ants.me.person_info.model.PersonInfoModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface PersonInfoService {

    //{id} 请求方式
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String code);

    //普同人基础信息
    @GET("nto/resume")
    Observable<PersonInfoModel> resume();

    @POST("nto/resume/info")
    Observable<BaseResponseModel> resumeInfo(@Body PersonInfoModel resume);
}
