/*
 * Plain list item holding one newbie task, read by CommonTaskNewbieVH. That holder uses task_type
 * to choose a target screen and task_flag to choose the status label and click action. It
 * implements IListBean, but getPageAt builds no request and returns null for any input.
 */
package com.normero.ants.common;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class CommonTaskNewbieBean implements IListBean {

    private int id;
    /**
     * Compared as a string in CommonTaskNewbieVH. When the task is pending, "3" to "6" each open a
     * different screen, and other values open nothing.
     */
    private String task_type;
    private String task_name;
    private String task_day;
    private String remarks;
    private String show_image;
    private String commission;
    private int task_constraints;
    private String task_flag;// 1：可领取 2：待完成 3：完成

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D s, IApiConfig apiConfig) {

        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_day() {
        return task_day;
    }

    public void setTask_day(String task_day) {
        this.task_day = task_day;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getShow_image() {
        return show_image;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public int getTask_constraints() {
        return task_constraints;
    }

    public void setTask_constraints(int task_constraints) {
        this.task_constraints = task_constraints;
    }

    /**
     * Any value other than "2" or "3", including null, is treated by the view holder as the
     * default case, whose button asks the presenter to complete the task.
     */
    public String getTask_flag() {
        return task_flag;
    }

    public void setTask_flag(String task_flag) {
        this.task_flag = task_flag;
    }
}
