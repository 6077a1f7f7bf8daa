/*
 * Implements the screen's model with network calls. Each method builds a new Api service from
 * EnterpriseService and a new ApiConfig, then passes the call's Observable through
 * RxSchedulers.io_main() before returning it. No state is kept between calls.
 */
package com.normero.ants.company.enterprise;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.company.enterprise.detail.EnterpriseDetailBean;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;

public class EnterpriseModule implements EnterpriseContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String url) {
        // The url argument fills the path segment of the service's fixed request route.
        return new Api<>(EnterpriseService.class,new ApiConfig()).getApiService().request(url).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<EnterpriseBean>> listForPageWithFollowInfo(HashMap<String, String> requestBody) {
        // The map is sent unchanged as the JSON request body.
        return new Api<>(EnterpriseService.class,new ApiConfig()).getApiService().listForPageWithFollowInfo(requestBody).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<EnterpriseDetailBean> getEnterpriseDetail(String id) {
        return new Api<>(EnterpriseService.class,new ApiConfig()).getApiService().getEnterpriseDetail(id).compose(RxSchedulers.io_main());
    }
}
