/*
 * Holds one profession entry from the dictionary list call. The label field is what rows show,
 * what the filter matches and what Save passes on. getPageAt returns null; the presenter loads the
 * whole list in one call.
 */
package com.normero.ants.me.person_info.profession;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class ProfessionInfoBean implements IListBean {

    public String id;
    //标签
    public String label;
    public String description;
    public String code;
    public String parent_id;
    public String type;
    public String sort;
    public String remarks;


    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        return null;
    }
}
