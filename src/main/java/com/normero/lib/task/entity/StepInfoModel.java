/*
 * Holds one step of a task as plain strings plus its list of images. The getters and setters read
 * and write the fields directly.
 */
package com.normero.lib.task.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One step of a task: its number, description, remarks and images.
 */
public class StepInfoModel implements Serializable {
    private String id;
    private String advert_task_id;
    /**
     * Kept as text, so sorting by it compares characters: "10" comes before "2" unless the values
     * are parsed first.
     */
    private String step_num;
    private String description;
    private String remarks;
    /**
     * Null until set. The getter returns this same list, so changes a caller makes to it change
     * the step.
     */
    private List<ImageInfoModel> image_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdvert_task_id() {
        return advert_task_id;
    }

    public void setAdvert_task_id(String advert_task_id) {
        this.advert_task_id = advert_task_id;
    }

    public String getStep_num() {
        return step_num;
    }

    public void setStep_num(String step_num) {
        this.step_num = step_num;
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

    public List<ImageInfoModel> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageInfoModel> image_list) {
        this.image_list = image_list;
    }
}
