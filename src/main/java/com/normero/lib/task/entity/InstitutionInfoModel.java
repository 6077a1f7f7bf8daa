/*
 * Holds an institution's name for a task's institution_response; the name is null until set.
 */
package com.normero.lib.task.entity;

import java.io.Serializable;

public class InstitutionInfoModel implements Serializable {

    private String org_name;

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }
}
