/*
 * List item type for the synthesis tab. It has no fields, and getPageAt returns null instead of a
 * page observable.
 */
package com.normero.ants.me.ability;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class AbilitySynthesisBean implements IListBean{
    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
        return null;
    }
}
