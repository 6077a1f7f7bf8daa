/*
 * Serializable list row type that supplies an Observable for a given page, params and API config.
 */
package com.normero.mvp.lib.base.listview;

import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;

import rx.Observable;

public interface IListBean extends Serializable{
    public <D extends Serializable> Observable getPageAt(int page, D params, IApiConfig mApiConfig);
}
