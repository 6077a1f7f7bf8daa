/*
 * Supplies the account model: each request builds a new Retrofit-backed WithdrawAccountService
 * from ApiConfig, calls it with the id and applies the RxSchedulers.io_main transformer.
 */
package com.normero.ants.me.withdraw.account;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import rx.Observable;

public class WithdrawAccountModule implements WithdrawAccountContract.Model
{
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(WithdrawAccountService.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

}
