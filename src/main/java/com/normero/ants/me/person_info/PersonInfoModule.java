/*
 * Implements the person-info model by forwarding each call to a Retrofit PersonInfoService built
 * through Api with ApiConfig. Every returned Observable then goes through the RxSchedulers.io_main
 * transformer.
 */
package com.normero.ants.me.person_info;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.me.person_info.model.PersonInfoModel;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import rx.Observable;

public class PersonInfoModule implements PersonInfoContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String url) {
        // A new Api and service are built on each call, and nothing is cached between requests.
        return new Api<>(PersonInfoService.class, new ApiConfig())
                .getApiService()
                .request(url)
                .compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<PersonInfoModel> resume() {
        // The transformer's type is inferred here, unlike the explicit type argument in request.
        return new Api<>(PersonInfoService.class, new ApiConfig())
                .getApiService()
                .resume()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> resumeInfo(PersonInfoModel resume) {
        return new Api<>(PersonInfoService.class, new ApiConfig())
                .getApiService()
                .resumeInfo(resume)
                .compose(RxSchedulers.io_main());
    }
}
