/*
 * One enterprise of the gold-institution grid: a plain holder of id, name and image, each with a
 * getter and a setter. It takes part in the shared list loading through IListBean, but it loads no
 * pages itself.
 */
package com.normero.ants.company;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

/**
 * One enterprise of the gold-institution grid (nto/org/listGoldInstitution).
 */
public class CompanyEnterpriseBean implements IListBean {

    private int org_id;
    private String org_name;
    private String org_img;

    /**
     * The page, param and apiConfig arguments are all ignored, so every request for a page returns
     * null.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        // Returns null because the grid is filled through replaceData, not paged.
        return null;
    }

    public int getOrg_id() {
        return org_id;
    }

    public void setOrg_id(int org_id) {
        this.org_id = org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_img() {
        return org_img;
    }

    public void setOrg_img(String org_img) {
        this.org_img = org_img;
    }
}
