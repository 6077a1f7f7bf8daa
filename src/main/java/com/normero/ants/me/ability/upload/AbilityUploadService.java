/*
 * Declares the Retrofit endpoints: a GET whose id fills the {id} path segment, and a POST that
 * sends the given map as its serialized request body.
 */
package com.normero.ants.me.ability.upload;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface AbilityUploadService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("nto/resume/mission/uploadResumeMissionTheoryImg")
    Observable<BaseResponseModel> uploadResumeMissionTheoryImg(@Body HashMap<String, String> map);

}
