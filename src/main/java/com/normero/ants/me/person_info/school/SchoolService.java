/*
 * Retrofit definition that posts a SchoolBean as the request body and returns an RxJava Observable
 * of the generic response.
 */
package com.normero.ants.me.person_info.school;

import com.normero.ants.me.person_info.model.SchoolBean;
import com.normero.mvp.lib.base.BaseResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SchoolService {

    @POST("nto/resume/info/saveSchool")
    Observable<BaseResponseModel> saveSchool(@Body SchoolBean bean);

}
