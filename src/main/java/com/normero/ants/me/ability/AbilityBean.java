/*
 * Holds the ability matrix as the server sends it: an experience string and a list with one
 * ResumeLabelValuesBean per tab.
 */
package com.normero.ants.me.ability;

import java.io.Serializable;
import java.util.List;

/**
 * The ability matrix (nto/resume/label/listResumeLabelValue): experience and one value per tab.
 */
public class AbilityBean implements Serializable {

    private String experience;
    /**
     * Stays null until it is set or filled in, so code that walks the tabs must check for null.
     */
    private List<ResumeLabelValuesBean> resume_label_values;

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public List<ResumeLabelValuesBean> getResume_label_values() {
        return resume_label_values;
    }

    public void setResume_label_values(List<ResumeLabelValuesBean> resume_label_values) {
        this.resume_label_values = resume_label_values;
    }
}
