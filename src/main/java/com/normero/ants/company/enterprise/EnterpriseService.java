/*
 * Declares the Retrofit endpoints for this screen, and each one returns an rx Observable. Two are
 * GET calls keyed by a path segment. One is a POST that sends a JSON body.
 */
package com.normero.ants.company.enterprise;

import com.normero.ants.company.enterprise.detail.EnterpriseDetailBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface EnterpriseService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id")String url);

    /**
     * The body map goes out as a flat JSON object, and the reply is parsed as a list.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("nto/institution/hot/listForPageWithFollowInfo")
    Observable<ArrayList<EnterpriseBean>> listForPageWithFollowInfo(@Body HashMap<String,String> body);

    /**
     * The id fills the last path segment.
     */
    @GET("nto/institution/getInstitutionFollowInfo/{id}")
    Observable<EnterpriseDetailBean> getEnterpriseDetail(@Path("id")String id);
}
