package com.normero.ants.me.person_info.model;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

/**
 * One school: the saved school of a resume (nto/resume/info/saveSchool) or a nearby row found by the map search.
 */
public class SchoolBean implements IListBean {

    public String baidu_id;
    private String school_name;
    private String phone;
    private String lat;
    private String lng;
    private String address;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D params, IApiConfig mApiConfig) {
        // The nearby rows come from the map search, not from a paged request.
        return null;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
