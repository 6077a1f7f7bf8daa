/*
 * Implements the model calls on a Retrofit-backed Api for ProfessionService configured by
 * ApiConfig. Each returned Observable is composed with RxSchedulers.io_main, so the presenter
 * subscribes to the transformed stream.
 */
package com.normero.ants.me.person_info.profession;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

import rx.Observable;

public class ProfessionModule implements ProfessionContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String s) {
        // A new Api is built on every call; nothing is cached between requests.
        Api<ProfessionService> mApi = new Api<>(ProfessionService.class, new ApiConfig());
        Observable<BaseResponseModel> observable = mApi.getApiService().request(s);
        return observable.compose(RxSchedulers.io_main());
    }


    @Override
    public Observable<ArrayList<ProfessionInfoBean>> commonProfessList(@Body HashMap<String, String> stringStringHashMap) {
        Api<ProfessionService> mApi = new Api<>(ProfessionService.class, new ApiConfig());
        Observable<ArrayList<ProfessionInfoBean>> observable = mApi.getApiService().commonProfessList(stringStringHashMap);
        return observable.compose(RxSchedulers.io_main());
    }
}
