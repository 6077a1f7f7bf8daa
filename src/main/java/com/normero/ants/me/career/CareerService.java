/*
 * Retrofit interface that describes the career endpoints as RxJava Observables, so a request is
 * sent only when a caller subscribes. Both career calls are POST requests that send and accept
 * JSON, and the save call sends its bean as the request body.
 */
package com.normero.ants.me.career;

import com.normero.ants.me.model.RequestCareerDirectionsBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface CareerService
{

    /**
     * The id argument replaces the {id} placeholder in the relative path.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String  id);

    @Headers({"Accept: application/json","Content-type:application/json"})
    @POST("nto/resume/careerDirection/listAll")
    Observable<ArrayList<CareerListBean>> listAll();


    //保存职业方向
    @Headers({"Accept: application/json","Content-type:application/json"})
    @POST("nto/resume/info/saveCareerDirection")
    Observable<BaseResponseModel> saveCareerDirection(@Body RequestCareerDirectionsBean requestCareerDirectionsBean);
}
