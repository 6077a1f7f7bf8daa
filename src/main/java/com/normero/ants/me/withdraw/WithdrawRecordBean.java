/*
 * One withdrawal record row that also serves as the list's page loader. getPageAt fetches a page
 * through WithdrawModule and emits only that page's records to the list. On page 1 it also posts
 * the summary totals on the EventBus, where WithdrawRecordFragment picks them up.
 */
package com.normero.ants.me.withdraw;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class WithdrawRecordBean implements IListBean{

    public String receive_time;
    public String withdraw_time;
    public String money;//提现金额
    public String status;//提现状态

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D receiveCode, IApiConfig apiConfig) {
        // Page size is fixed at 20 whatever receiveCode and apiConfig hold.
        return new WithdrawModule().requestList(page,20)
                .flatMap(new Func1<WithdrawRecordList, Observable<ArrayList<WithdrawRecordBean>>>() {
                    @Override
                    public Observable<ArrayList<WithdrawRecordBean>> call(WithdrawRecordList crashInRecordModule) {
                        // Only the first page posts the totals, so the header updates once per
                        // reload rather than once for every page loaded.
                        if(page == 1){
                            KLog.e("WithdrawModule","WithdrawModule:----"+crashInRecordModule.total_benefit+crashInRecordModule.withdraw_complete+crashInRecordModule.withdraw_process);
                            EventBus.getInstance().postEvent(new WithdrawRecordRefreshEvent(0,crashInRecordModule));
                        }
                        // Emits detail as the page's items; the summary totals are not passed on
                        // here.
                        return Observable.just(crashInRecordModule.detail);
                    }
                })
                .compose(RxSchedulers.io_main());
    }



}
