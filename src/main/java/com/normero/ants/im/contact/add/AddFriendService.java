/*
 * Retrofit declaration of the add-friend call: a GET sending the id as its "id" query parameter.
 */
package com.normero.ants.im.contact.add;

import com.normero.mvp.lib.base.BaseResponseModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface AddFriendService {
    @GET("url")
    Observable<BaseResponseModel> request(@Query("id")String id);
}
