/*
 * Wraps another list bean in mListBean so CommonInterestVH can pick a layout from its concrete
 * type. getPageAt returns null, so this bean never loads pages itself.
 */
package com.normero.ants.common;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

/**
 * 公共的兴趣Bean
 */
public class CommonInterestBean implements IListBean {

    public IListBean mListBean;

    @Override
    public <D extends Serializable> Observable getPageAt(int position, D data, IApiConfig config) {
        return null;
    }


}
