/*
 * List item type for the quality tab. It has no fields, and its getPageAt returns null instead of
 * a page observable.
 */
package com.normero.ants.me.ability;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class AbilityQualityBean implements IListBean{

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D d, IApiConfig iApiConfig) {
        return null;
    }

}
