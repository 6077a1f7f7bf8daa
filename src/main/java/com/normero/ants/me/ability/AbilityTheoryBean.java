/*
 * Holds a theory certificate's id, image, description and status. It also provides getPageAt,
 * which builds the paging request for the certificate list through AbilityModule.
 */
package com.normero.ants.me.ability;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;

/**
 * One uploaded theory certificate; also loads pages of them through getPageAt.
 */
public class AbilityTheoryBean implements IListBean {

    /**
     * A primitive, so it reads as 0 when it is never set.
     */
    private long id;
    private String img;
    private String description;
    private String status;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("size", "10");
        return new AbilityModule().listTheoryLabelValue(params);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
