package com.normero.ants.me.panel;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;

/**
 * One enterprise the user follows. It also serves as the page loader for that list through
 * getPageAt.
 */
public class PanelEnterpriseBean implements IListBean {

    private int org_id;
    private String org_name;
    private String org_img;
    /**
     * "1" when the user follows this enterprise.
     */
    private String is_follow;
    /**
     * "1" for a hot enterprise.
     */
    private String hot;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("size", "10");
        return new PanelModule().listFollow(map);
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

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }
}
