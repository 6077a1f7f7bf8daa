/*
 * Supplies the user info request by building the Retrofit service for MeMainService with ApiConfig
 * on each call, then applying the io_main scheduler transformer to the returned Observable.
 */
package com.normero.ants.me.main;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.me.main.model.MeUserInfo;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import rx.Observable;

public class MeMainModule implements MeMainContract.Model {

    @Override
    public Observable<MeUserInfo> myInfo() {
        return new Api<>(MeMainService.class, new ApiConfig())
                .getApiService()
                .myInfo()
                .compose(RxSchedulers.io_main());
    }
}
