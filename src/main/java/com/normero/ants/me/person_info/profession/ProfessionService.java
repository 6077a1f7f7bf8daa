/*
 * Declares the Retrofit endpoints as RxJava Observables. A GET places the id into the path
 * segment, and a POST sends the map as the request body and returns the profession list.
 */
package com.normero.ants.me.person_info.profession;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ProfessionService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/sysDict/list")
    Observable<ArrayList<ProfessionInfoBean>> commonProfessList(@Body HashMap<String, String> stringStringHashMap);
}
