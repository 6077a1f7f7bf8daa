/*
 * Paging and filter parameters for a sign-in list query. Each field defaults to "", so a parameter
 * that was never set is empty rather than null.
 */
package com.normero.lib.task.entity;

import java.io.Serializable;

public class SignListRequestModel implements Serializable {
    public String page = "";
    public String size = "";
    public String data_id = "";
    public String user_id  = "";
    // 1签到日期 2 签到月份
    public String attendance_type  = "";
    // 1反序 2顺序
    public String flag = "";
    // 1为签到查询 2为其它查询
    public String is_sgin_on = "";

}
