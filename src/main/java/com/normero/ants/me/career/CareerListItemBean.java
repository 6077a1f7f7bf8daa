/*
 * One grid cell holding a direction and, for the first child of a group, the group name in
 * listItemTitle. A non-empty title makes the cell span a full row. getPageAt returns null.
 */
package com.normero.ants.me.career;

import com.normero.ants.me.model.CareerDirectionsBean;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class CareerListItemBean implements IListBean {

    public String listItemTitle;
    public CareerDirectionsBean careerDirectionsBean;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig apiConfig) {
        return null;
    }
}
