/*
 * Implements the contract's Model. On every call it builds a fresh Retrofit-backed
 * AbilityUploadService through Api with a new ApiConfig, and composes the returned observable with
 * RxSchedulers.io_main() before the presenter subscribes.
 */
package com.normero.ants.me.ability.upload;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.HashMap;

import retrofit2.http.Body;

import rx.Observable;

public class AbilityUploadModule implements AbilityUploadContract.Model{

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(AbilityUploadService.class,new ApiConfig())
                .getApiService()
                .request(id)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    /**
     * The map is passed unchanged to the service as the POST body.
     */
    @Override
    public Observable<BaseResponseModel> uploadResumeMissionTheoryImg(@Body HashMap<String, String> map) {
        return new Api<>(AbilityUploadService.class,new ApiConfig())
                .getApiService()
                .uploadResumeMissionTheoryImg(map)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
