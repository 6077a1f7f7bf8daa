/*
 * Query parameters for a task list: paging, type, programs, order and filter flags, all kept as
 * strings.
 */
package com.normero.lib.task.entity;

import java.io.Serializable;

public class TaskListRequestInfoModel  implements Serializable {
    public String page = "";
    public String size = "";
    public String task_type = "";
    public String programs = "";
    public String  order = "";
    public String is_recommend = ""; // 是否推荐
    public String search_flag = ""; // 搜索标识
    public String institution_id = ""; // 机构Id
    public String is_hot = ""; // 是否热点
    /**
     * Defaults to "", which is none of the codes 0, 1 or 2.
     */
    public String record_flag = ""; //复种标识 0-普通任务 1-存续任务 2-曾续任务
}
