/*
 * Data bound to CommFooterVH while more pages are expected; its page fetch returns null.
 */
package com.normero.mvp.lib.base.listview;

import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;

import rx.Observable;

class FooterEntity implements IListBean {

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D params, IApiConfig mApiConfig) {
        return null;
    }
}
