/*
 * Retrofit interface for the panel endpoints. Follow, unfollow and the two list calls POST a
 * JSON-typed body built from a string map. A generic GET fills one path segment. Each call returns
 * an Rx Observable of the response model or of a list of beans.
 */
package com.normero.ants.me.panel;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface PanelService {

    /**
     * Body carries institution_id, which PanelPresenter.unfollow sets.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("nto/institution/unfollow")
    Observable<BaseResponseModel> unfollow(@Body HashMap<String,String> map);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("nto/institution/follow")
    Observable<BaseResponseModel> follow(@Body HashMap<String,String> map);

    /**
     * The id fills the "id" path segment.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * Body keys come from PanelStudiedBean.getPageAt: page, size and study_flag.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/lessonFavorite/lisForPage")
    Observable<ArrayList<PanelStudiedBean>> lisForPage(@Body HashMap<String , String> readHashMap);

    /**
     * Returns followed institutions as a list of PanelEnterpriseBean.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("nto/institutionYh/listFollow")
    Observable<ArrayList<PanelEnterpriseBean>> listFollow(@Body HashMap<String , String> readHashMap);
}
