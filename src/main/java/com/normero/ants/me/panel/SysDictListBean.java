package com.normero.ants.me.panel;

import java.io.Serializable;

/**
 * One entry of a system dictionary (common/sysDict/list), e.g. a TASK_TYPE. The label is the
 * name shown in lists and remarks the longer text shown on task rows.
 */
public class SysDictListBean implements Serializable {

    private String id;
    private String parent_id;
    private String code;
    private String label;
    private String description;
    private String remarks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
