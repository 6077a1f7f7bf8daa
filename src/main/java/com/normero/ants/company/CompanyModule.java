/*
 * Supplies the company screen's network data as Rx observables for the presenter. Each method
 * builds a fresh CompanyService from Api with a new ApiConfig, forwards its argument to the
 * matching service call, and composes the result with RxSchedulers.io_main().
 */
package com.normero.ants.company;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.common.CommonJobBean;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

import rx.Observable;

public class CompanyModule implements CompanyContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String content) {
        // A new Api and service are created on every call. Nothing is cached between requests.
        CompanyService service =
                new Api<CompanyService>(CompanyService.class, new ApiConfig()).getApiService();
        // The content string is passed through unchanged, and the raw BaseResponseModel is
        // returned without checking its contents.
        return service.request(content).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<CompanyEnterpriseBean>> listGoldInstitution(HashMap<String, String> hashMap) {
        CompanyService service =
                new Api<CompanyService>(CompanyService.class, new ApiConfig()).getApiService();
        // The parameter map goes to the service as given, and the observable emits the enterprise
        // list it returns.
        return service.listGoldInstitution(hashMap).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<CommonJobBean>> listWithApplyInfo(@Body HashMap<String, String> hashMap) {
        CompanyService service = new Api<CompanyService>(CompanyService.class, new ApiConfig()).getApiService();
        // Emits the job list from listWithApplyInfo, composed with the same io_main schedulers as
        // the other two requests.
        return service.listWithApplyInfo(hashMap).compose(RxSchedulers.io_main());
    }

}
