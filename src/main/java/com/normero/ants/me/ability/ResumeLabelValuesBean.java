package com.normero.ants.me.ability;

import java.io.Serializable;

/**
 * One ability tab: its name, score and the dict code its detail list is asked with.
 */
public class ResumeLabelValuesBean implements Serializable {

    private String dict_name;
    private int label_val;
    private String dict_code;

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

    public String getDict_code() {
        return dict_code;
    }

    public void setDict_code(String dict_code) {
        this.dict_code = dict_code;
    }
}
