/*
 * One practice record of an ability label, with its label value, task and institution, that also
 * serves as the page loader for its list: getPageAt turns a page number and a dict code into a
 * request through AbilityModule.
 */
package com.normero.ants.me.ability;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;

public class AbilityPracticeBean implements IListBean{

    private String dict_code;
    private String dict_name;
    /**
     * Integer score, which AbilityPracticeVH shows followed by 技能值.
     */
    private int label_val;
    private String create_date;
    private String task_name;
    private String institution_name;

    @SuppressWarnings("unchecked")
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        // param must be a String; any other type throws ClassCastException, while null is passed
        // on as a null dict_code.
        String dict_code = (String) param;
        HashMap<String, String> params = new HashMap<String, String>();
        // The page number becomes text, so page 2 is sent as "2"; size is fixed at ten records.
        params.put("page", page+"");
        params.put("size", "10");
        params.put("dict_code", dict_code);
        return new AbilityModule().listResumeLabelValueDetail(params);
    }

    public String getDict_code() {
        return dict_code;
    }

    public void setDict_code(String dict_code) {
        this.dict_code = dict_code;
    }

    public String getDict_name() {
        return dict_name;
    }

    public void setDict_name(String dict_name) {
        this.dict_name = dict_name;
    }

    public int getLabel_val() {
        return label_val;
    }

    public void setLabel_val(int label_val) {
        this.label_val = label_val;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getInstitution_name() {
        return institution_name;
    }

    public void setInstitution_name(String institution_name) {
        this.institution_name = institution_name;
    }
}
