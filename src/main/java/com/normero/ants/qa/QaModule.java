/*
 * Supplies the Q&A network calls to the presenter. Each method builds a QaService through Api with
 * a new ApiConfig, makes one request and applies the RxSchedulers.io_main() transformer. The
 * Observable it returns is cold, so nothing is sent until the presenter subscribes.
 */
package com.normero.ants.qa;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.common.CommonQABean;
import com.normero.ants.common.CommonQABeanByMe;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

import rx.Observable;

public class QaModule implements QaContract.Model{
    @Override
    public Observable<BaseResponseModel> request(String id){
        // A new Api and ApiConfig is created per call, and this class keeps no client state
        // between requests.
        return new Api<>(QaService.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<CommonQABean>> getQAQuestionList(HashMap<String,String> data) {
        return new Api<>(QaService.class, new ApiConfig()).getApiService()
                .getQAQuestionList(data)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<CommonQABeanByMe>> getQAQuestionListByMe(HashMap<String,String> data) {
        return new Api<>(QaService.class, new ApiConfig()).getApiService()
                .getQAQuestionListByMe(data)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CommonQABean> addQuestion(@Body HashMap<String, Object> map) {
        return new Api<>(QaService.class, new ApiConfig()).getApiService()
                .addQuestion(map)
               .compose(RxSchedulers.io_main());
    }

}
