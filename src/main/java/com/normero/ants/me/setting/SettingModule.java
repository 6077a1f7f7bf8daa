/*
 * Creates a Retrofit client for SettingService on every request call. It then applies
 * RxSchedulers.io_main to the call before returning the Observable.
 */
package com.normero.ants.me.setting;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import rx.Observable;

public class SettingModule implements SettingContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String param) {
        Api<SettingService> mApi = new Api<>(SettingService.class, new ApiConfig());
        return mApi.getApiService().request(param)
                .compose(RxSchedulers.io_main());
    }
}
