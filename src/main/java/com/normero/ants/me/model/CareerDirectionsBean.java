/*
 * Holds one career direction entry: a code, a display name, an image string and a checked flag,
 * each with a plain getter and setter. It implements IListBean, but its getPageAt returns null, so
 * it builds no page request of its own.
 */
package com.normero.ants.me.model;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class CareerDirectionsBean implements IListBean {

    private String career_direction_code;
    private String career_direction_name;
    private String img;
    /**
     * Selection state, false until it is set.
     */
    private boolean career_direction_check;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        return null;
    }

    public String getCareer_direction_code() {
        return career_direction_code;
    }

    public void setCareer_direction_code(String career_direction_code) {
        this.career_direction_code = career_direction_code;
    }

    public String getCareer_direction_name() {
        return career_direction_name;
    }

    public void setCareer_direction_name(String career_direction_name) {
        this.career_direction_name = career_direction_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isCareer_direction_check() {
        return career_direction_check;
    }

    public void setCareer_direction_check(boolean career_direction_check) {
        this.career_direction_check = career_direction_check;
    }
}
