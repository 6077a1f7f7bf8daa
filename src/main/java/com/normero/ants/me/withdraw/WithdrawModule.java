/*
 * Supplies each withdrawal request as an Observable. Every method builds an Api for
 * WithdrawService with a new ApiConfig, calls the matching service method and applies
 * RxSchedulers.io_main. The presenter subscribes to these, and WithdrawRecordBean subscribes to
 * the record list.
 */
package com.normero.ants.me.withdraw;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.HashMap;

import rx.Observable;

public class WithdrawModule implements WithdrawContract.Model{

    @Override
    public Observable<BaseResponseModel> request(String mail) {
        // A fresh Api and ApiConfig are built on every call; nothing is kept between requests.
        return new Api<WithdrawService>(WithdrawService.class,new ApiConfig()).getApiService().request(mail)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<WithdrawMoneyBean> getBalance() {
        return new Api<WithdrawService>(WithdrawService.class,new ApiConfig()).getApiService().getBalance()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<WithdrawRecordList> requestList(int currentPage, int pageSize) {
        return new Api<WithdrawService>(WithdrawService.class,new ApiConfig()).getApiService().requestList(currentPage,pageSize)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> withDraw(HashMap<String, String> map) {
        return new Api<WithdrawService>(WithdrawService.class,new ApiConfig()).getApiService().withDraw(map)
                .compose(RxSchedulers.io_main());
    }
}
