/*
 * Retrofit endpoints for notices: a GET with the id in the path, and a JSON POST whose body
 * carries paging and whose response is parsed straight into NoticeModel rows.
 */
package com.normero.ants.im.notice;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface NoticeService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
    @Headers({
            "Accept: application/json",
            "Content-type: application/json"
    })
    @POST("common/system/announcement/list")
    Observable<ArrayList<NoticeModel>> getSystemMsg(@Body NoticeRequestModel msgRequestModel);
}
