package com.normero.mvp.lib.base.listview;

import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;

import rx.Observable;

/**
 * Placeholder footer data for EmptyFooterVH; its page fetch returns null rather than an
 * Observable.
 */
class EmptyFooterEntity implements IListBean {

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D params, IApiConfig mApiConfig) {
        return null;
    }
}
