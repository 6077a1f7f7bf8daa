/*
 * Row data for one system notice, parsed from the announcement list response, and also the list
 * page loader through IListBean's getPageAt.
 */
package com.normero.ants.im.notice;

import com.normero.ants.api.ApiConfig;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.io.Serializable;

import rx.Observable;

public class NoticeModel implements Serializable,IListBean {
    public String id;
    public String content;
    public String create_date;
    public String redirect_url;

    @Override
    public <D extends Serializable> Observable<?> getPageAt(int page, D param, IApiConfig apiConfig) {
        // Only page is taken from the arguments; param and apiConfig go unused, size is fixed at
        // 10, and a fresh ApiConfig is built.
        NoticeRequestModel msgRequestModel = new NoticeRequestModel();
        msgRequestModel.page = page;
        msgRequestModel.size = 10;

        return new Api<>(NoticeService.class, new ApiConfig()).getApiService().getSystemMsg(msgRequestModel)
                .compose(RxSchedulers.io_main());
    }
}
