/*
 * Supplies the model for the job screens. Each method builds a new Api wrapper around JobService
 * with a fresh ApiConfig, calls the matching service method, and applies the io_main transformer
 * from RxSchedulers before returning the Observable.
 */
package com.normero.ants.job;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.HashMap;

import rx.Observable;

public class JobModule implements JobContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String url) {
        return new Api<JobService>(JobService.class, new ApiConfig()).getApiService()
                .request(url).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<JobDetailBean> getPositionDetail(String position_id) {
        return new Api<JobService>(JobService.class, new ApiConfig()).getApiService()
                .getPositionDetail(position_id).compose(RxSchedulers.<JobDetailBean>io_main());
    }

    @Override
    public Observable<BaseResponseModel> applyPosition(HashMap<String, String> params) {
        // The params map goes to the service as given, and the caller chooses its keys.
        return new Api<JobService>(JobService.class, new ApiConfig()).getApiService()
                .applyPosition(params).compose(RxSchedulers.<BaseResponseModel>io_main());
    }
}
