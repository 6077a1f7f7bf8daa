/*
 * Request carrying a task id, a task type and an image list; the strings default to "" and the
 * list to null.
 */
package com.normero.lib.task.entity;

import java.io.Serializable;
import java.util.List;

public class DoleAppDownRequestInfoModel implements Serializable {
    public String task_id = "";
    public String task_type = "";
    public List<ImageInfoModel> image_list;
}
