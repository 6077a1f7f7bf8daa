/*
 * Supplies the newbie-tasks model. `request`, `listByUser` and `completeTask` each build a new
 * Retrofit service from `ApiConfig` and apply `RxSchedulers.io_main` to the returned Observable.
 * `listByUser` emits the task list itself rather than a `BaseResponseModel`.
 */
package com.normero.ants.task.newbie;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.common.CommonTaskNewbieBean;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;

import rx.Observable;

/**
 * TaskNewbie Module
 */
public class TaskNewbieModule implements TaskNewbieContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<TaskNewbieService>(TaskNewbieService.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<CommonTaskNewbieBean>> listByUser() {
        return new Api<TaskNewbieService>(TaskNewbieService.class, new ApiConfig()).getApiService()
                .listByUser()
                .compose(RxSchedulers.io_main());
    }

    /**
     * Takes only the task id string, while the contract's presenter `completeTask` receives a
     * whole `CommonTaskNewbieBean`.
     */
    @Override
    public Observable<BaseResponseModel> completeTask(String taskId) {

        return new Api<TaskNewbieService>(TaskNewbieService.class, new ApiConfig()).getApiService()
                .completeTask(taskId)
                .compose(RxSchedulers.io_main());
    }
}
