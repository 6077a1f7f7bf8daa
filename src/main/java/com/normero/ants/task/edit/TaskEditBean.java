/*
 * Serializable record of one submitted task proof: remarks, an image list, a skill list, money
 * amounts and a status flag. TaskEditFragment fills its view-mode screen from it, and it also
 * reads the record id when submitting.
 */
package com.normero.ants.task.edit;

import com.normero.lib.account.UserInfo;

import java.io.Serializable;
import java.util.List;

public class TaskEditBean implements Serializable {

    /**
     * Shown read-only in the remarks field of TaskEditFragment's view mode.
     */
    private String remarks;
    /**
     * Record id. TaskEditFragment.commitTaskInfo turns it into a string when a record has been
     * loaded.
     */
    private int id;
    private UserInfo user;
    private int advert_task_id;
    private String ip;
    private String record_time;
    /**
     * The amounts are kept as strings. TaskEditFragment shows task_total_money with "元" appended
     * and never parses it.
     */
    private String task_total_money;
    private String task_peo_money;
    private String task_platform_money;
    private String task_agent_money;
    /**
     * Review status read by TaskEditFragment.loadTaskEditBean. "2" is pending, "3" is passed, "4"
     * is failed and "8" is settled. Any other value, null included, only clears the result text.
     */
    private String flag;

    /**
     * Each entry's URL becomes one image in view mode. A null or empty list leaves the image
     * layout unchanged.
     */
    private List<ImageListBean> image_list;
    /**
     * Reached only through the getTask_skill_request and setTask_skill_request accessors below,
     * not through a getter named after the field.
     */
    private List<TaskSkillRequestBean> skill_list;


    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }



    public int getAdvert_task_id() {
        return advert_task_id;
    }

    public void setAdvert_task_id(int advert_task_id) {
        this.advert_task_id = advert_task_id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public String getTask_total_money() {
        return task_total_money;
    }

    public void setTask_total_money(String task_total_money) {
        this.task_total_money = task_total_money;
    }

    public String getTask_peo_money() {
        return task_peo_money;
    }

    public void setTask_peo_money(String task_peo_money) {
        this.task_peo_money = task_peo_money;
    }

    public String getTask_platform_money() {
        return task_platform_money;
    }

    public void setTask_platform_money(String task_platform_money) {
        this.task_platform_money = task_platform_money;
    }

    public String getTask_agent_money() {
        return task_agent_money;
    }

    public void setTask_agent_money(String task_agent_money) {
        this.task_agent_money = task_agent_money;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    /**
     * Returns skill_list. TaskEditFragment.updateAuditResultView adds one row per entry, using its
     * name and score.
     */
    public List<TaskSkillRequestBean> getTask_skill_request() {
        return skill_list;
    }

    public void setTask_skill_request(List<TaskSkillRequestBean> task_skill_request) {
        this.skill_list = task_skill_request;
    }
}
