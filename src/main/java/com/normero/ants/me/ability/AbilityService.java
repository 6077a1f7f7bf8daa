/*
 * Retrofit interface for the ability endpoints. Every call returns an RxJava 1 Observable of the
 * parsed response. The list and delete calls send fixed JSON Accept and Content-type headers. The
 * list calls post a string map as the request body, while request and deleteTheory carry their id
 * in the URL path.
 */
package com.normero.ants.me.ability;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface AbilityService {

    /**
     * The id fills the {id} segment of the path, so request is a GET with no body.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @Headers({
            "Accept: application/json",
            "Content-type: application/json"
    })
    @POST("nto/resume/label/listResumeLabelValue")
    Observable<AbilityBean> listResumeLabelValuel(@Body HashMap<String, String> map);

    /**
     * Unlike listResumeLabelValuel, the detail call parses a JSON array into a list of practice
     * beans.
     */
    @Headers({
            "Accept: application/json",
            "Content-type: application/json"
    })
    @POST("nto/resume/label/listResumeLabelValueDetail")
    Observable<ArrayList<AbilityPracticeBean>> listResumeLabelValueDetail(@Body HashMap<String, String> map);

    /**
     * This endpoint sits under the mission path, not the label path, and it returns a list of
     * theory beans.
     */
    @Headers({
            "Accept: application/json",
            "Content-type: application/json"
    })
    @POST("nto/resume/mission/listTheoryLabelValue")
    Observable<ArrayList<AbilityTheoryBean>> listTheoryLabelValue(@Body HashMap<String, String> map);

    /**
     * This call has no body, so only the id in the path selects the record to delete.
     */
    @Headers({
            "Accept: application/json",
            "Content-type: application/json"
    })
    @POST("nto/resume/mission/theory/delete/{id}")
    Observable<BaseResponseModel> deleteTheory(@Path("id") String id);

}
