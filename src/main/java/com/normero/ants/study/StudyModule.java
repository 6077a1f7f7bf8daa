/*
 * Carries out the study screen's three network calls. Each method builds a new Api for
 * StudyService with a fresh ApiConfig and returns the service's Observable with
 * RxSchedulers.io_main() applied. Callers subscribe to the result, as StudyPresenter does.
 */
package com.normero.ants.study;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.common.CommonStudyBean;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

import rx.Observable;

public class StudyModule implements StudyContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(StudyService.class,new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<CommonStudyBean>> lisForPage(@Body HashMap<String, String> map) {
        return new Api<>(StudyService.class,new ApiConfig()).getApiService().lisForPage(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> addorUpdate(@Body HashMap<String, String> map) {
        return new Api<>(StudyService.class,new ApiConfig()).getApiService().addorUpdate(map).compose(RxSchedulers.io_main());
    }
}
