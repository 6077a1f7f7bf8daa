/*
 * Implements the panel model. For each call it builds a PanelService from Api and ApiConfig, then
 * applies RxSchedulers.io_main to the returned Observable. No state is kept, so the calls can be
 * made in any order.
 */
package com.normero.ants.me.panel;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

import rx.Observable;

public class PanelModule implements PanelContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String url) {
        // A new Api is built on every call, so nothing is cached between requests.
        return new Api<>(PanelService.class, new ApiConfig()).getApiService().request(url).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<PanelStudiedBean>> lisForPage(HashMap<String, String> map) {
        // PanelStudiedBean.getPageAt calls this to load each page of studied lessons.
        return new Api<>(PanelService.class, new ApiConfig()).getApiService().lisForPage(map).compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<ArrayList<PanelEnterpriseBean>> listFollow(@Body HashMap<String, String> map) {
        // Retrofit reads parameter annotations from the PanelService interface, so the @Body marks
        // in this class have no effect.
        return new Api<>(PanelService.class, new ApiConfig()).getApiService().listFollow(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> unfollow(@Body HashMap<String, String> map) {
        return new Api<>(PanelService.class, new ApiConfig()).getApiService().unfollow(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> follow(@Body HashMap<String, String> map) {
        return new Api<>(PanelService.class, new ApiConfig()).getApiService().follow(map).compose(RxSchedulers.io_main());
    }
}
