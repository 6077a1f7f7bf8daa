/*
 * Adds a selection flag to a dictionary entry so the type grid can mark checked task types. Its
 * getPageAt returns null rather than loading pages.
 */
package com.normero.ants.task.main;

import com.normero.ants.me.panel.SysDictListBean;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class TaskTypeBean extends SysDictListBean implements IListBean{

    public boolean isCheck = false;

    @Override
    public <D extends Serializable> Observable getPageAt(int pageId, D data, IApiConfig apiInterface) {
        return null;
    }
}
