/*
 * Declares the Retrofit endpoints for the study screen. lisForPage and addorUpdate POST a string
 * map as a JSON body, and request GETs a single path.
 */
package com.normero.ants.study;

import com.normero.ants.common.CommonStudyBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface StudyService {
    /**
     * The id argument replaces {id} in the path, so an id of "7" requests url/7.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id")String id);

    /**
     * The map is sent as a JSON object, and the reply is read as a list of CommonStudyBean.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/lesson/lisForPage")
    Observable<ArrayList<CommonStudyBean>> lisForPage(@Body HashMap<String, String> map);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/lessonFavorite/addorUpdate")
    Observable<BaseResponseModel> addorUpdate(@Body HashMap<String, String> map);

}
