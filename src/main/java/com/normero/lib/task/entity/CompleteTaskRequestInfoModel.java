package com.normero.lib.task.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Body of the task completion request: the task, its record, the remarks and the proof images.
 */
public class CompleteTaskRequestInfoModel implements Serializable {
    private String id;// 详情记录ID
    private String task_id;// 任务ID
    public String remarks;// 备注
    public String task_type;// 任务类型
    private ArrayList<ImageInfoModel> image_list;// 图片信息

    public void setId(String id) {
        this.id = id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setImage_list(ArrayList<ImageInfoModel> image_list) {
        this.image_list = image_list;
    }
}
