/*
 * List bean whose getPageAt returns null for every page, data and config.
 */
package com.normero.ants.me.career;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class CareerBean implements IListBean {
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig apiConfig) {
        return null;
    }
}
