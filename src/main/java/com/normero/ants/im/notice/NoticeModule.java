/*
 * Each method builds a new Api around NoticeService with a fresh ApiConfig, makes the matching
 * call and composes RxSchedulers.io_main before returning the Observable.
 */
package com.normero.ants.im.notice;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;

import retrofit2.http.Body;

import rx.Observable;

public class NoticeModule implements NoticeContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(NoticeService.class, new ApiConfig())
                .getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<NoticeModel>> getSystemMsg(@Body NoticeRequestModel msgRequestModel) {
        return new Api<>(NoticeService.class, new ApiConfig())
                .getApiService().getSystemMsg(msgRequestModel).compose(RxSchedulers.io_main());
    }
}
