/*
 * Supplies the model for the my-tasks screen. Each request builds a fresh Retrofit-backed service
 * from `ApiConfig`, calls it with the id, and applies the shared `RxSchedulers.io_main`
 * transformer before returning the Observable.
 */
package com.normero.ants.task.mine;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import rx.Observable;

/**
 * TaskMine Module
 */
public class TaskMineModule implements TaskMineContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<TaskMineService>(TaskMineService.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }
}
