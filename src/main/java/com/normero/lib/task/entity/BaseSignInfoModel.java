/*
 * Holds one sign-in record made of user and log objects plus the user id, attendance start time,
 * signe_time and two money amounts, all kept as strings. onCopy overwrites all seven fields of
 * this instance with another record's values through the setters. The class implements IListBean
 * so it can serve as a list item type, and it is Serializable along with whatever it references.
 */
package com.normero.lib.task.entity;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class BaseSignInfoModel implements IListBean, Serializable {
    private UserInfoModel user;
    private LogInfoModel log;
    private String userId;
    private String attendance_start_time;
    private String signe_time;
    /**
     * expect_money and actual_money are strings as set, so any arithmetic or comparison needs
     * parsing first. Compared as text, "9.5" sorts after "10".
     */
    private String expect_money;
    private String actual_money;
    @Override
    public <D extends Serializable> Observable getPageAt(int pageAt, D data, IApiConfig apiConfig) {
        return null;
    }

    /**
     * obj must be non-null, or the first getter call throws. The user and log references are
     * assigned, not cloned, so both records share the same UserInfoModel and LogInfoModel
     * afterwards and a change made through one shows in the other.
     */
    public void onCopy(BaseSignInfoModel obj) {
        setUser(obj.getUser());
        setLog(obj.getLog());
        setUserId(obj.getUserId());
        setAttendance_start_time(obj.getAttendance_start_time());
        setSigne_time(obj.getSigne_time());
        setExpect_money(obj.getExpect_money());
        setActual_money(obj.getActual_money());
    }

    public UserInfoModel getUser() {
        return user;
    }

    public void setUser(UserInfoModel user) {
        this.user = user;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public LogInfoModel getLog() {
        return log;
    }

    public void setLog(LogInfoModel log) {
        this.log = log;
    }

    public String getActual_money() {
        return actual_money;
    }

    public void setActual_money(String actual_money) {
        this.actual_money = actual_money;
    }

    public String getAttendance_start_time() {
        return attendance_start_time;
    }

    public void setAttendance_start_time(String attendance_start_time) {
        this.attendance_start_time = attendance_start_time;
    }

    public String getExpect_money() {
        return expect_money;
    }

    public void setExpect_money(String expect_money) {
        this.expect_money = expect_money;
    }

    public String getSigne_time() {
        return signe_time;
    }

    public void setSigne_time(String signe_time) {
        this.signe_time = signe_time;
    }
}
