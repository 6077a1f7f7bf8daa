/*
 * Implements the ability model as thin wrappers. Each method builds a new Api for AbilityService
 * with a new ApiConfig, calls the service method of the same name and applies the
 * RxSchedulers.io_main transformer. No fields are kept, so instances can be created anywhere, as
 * AbilityPracticeBean does for each page.
 */
package com.normero.ants.me.ability;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

import rx.Observable;

public class AbilityModule implements AbilityContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String key) {
        return new Api<>(AbilityService.class, new ApiConfig()).getApiService()
                .request(key)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AbilityBean> listResumeLabelValuel(HashMap<String, String> params) {
        return new Api<>(AbilityService.class, new ApiConfig()).getApiService()
                .listResumeLabelValuel(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<AbilityTheoryBean>> listTheoryLabelValue(HashMap<String, String> params) {
        return new Api<>(AbilityService.class, new ApiConfig()).getApiService()
                .listTheoryLabelValue(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> deleteTheory(String id) {
        // Deleting needs just the id; the response comes back as BaseResponseModel.
        return new Api<>(AbilityService.class, new ApiConfig()).getApiService()
                .deleteTheory(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<AbilityPracticeBean>> listResumeLabelValueDetail(@Body HashMap<String, String> params) {
        return new Api<>(AbilityService.class, new ApiConfig()).getApiService()
                .listResumeLabelValueDetail(params)
                .compose(RxSchedulers.io_main());
    }
}
