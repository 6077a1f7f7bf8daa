/*
 * Row model holding a name and a value string, shown as the key and value of one result-list item.
 */
package com.normero.ants.task.result;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class TaskResultBean implements IListBean {

    public String taskResultName;

    public String taskResultValues;



    @Override
    public <D extends Serializable> Observable getPageAt(int page, D obj, IApiConfig apiConfig) {
        return null;
    }
}
