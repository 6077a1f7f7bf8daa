/*
 * Holds one studied-lesson record from the lesson list endpoint, and serves as the paging hook a
 * list widget calls to load more records. getPageAt maps the page number and filter onto a request
 * body, then delegates to PanelModule.lisForPage. The remaining members are plain accessors for
 * fields named after the snake_case response keys.
 */
package com.normero.ants.me.panel;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;

public class PanelStudiedBean implements IListBean {

    private String remarks;
    /**
     * The record's own id, separate from lesson_id, which points to the lesson detail.
     */
    private int id;
    private int user_id;
    private int lesson_id;//课程详情ID

    /**
     * The same key serves as the list filter in getPageAt.
     */
    private String study_flag;
    private String create_time;
    /**
     * Spelled uptate_time; its accessor pair uses the same spelling.
     */
    private String uptate_time;
    //name
    private String lesson_name;
    //描述
    private String lesson_intro;
    /**
     * Times are kept as raw strings; this class never parses them.
     */
    private String lesson_start_time;
    private String lesson_end_time;
    private String app_type;
    /**
     * teacher_id and institution_id are strings, while id, user_id and lesson_id are ints.
     */
    private String teacher_id;
    private String institution_id;

    private String lesson_tech;
    private String lesson_link;
    private String public_flag;
    private String time_long;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D filter, IApiConfig apiConfig) {
        HashMap<String,String> map = new HashMap<>();
        map.put("page",""+page);
        // The page size is fixed at 10 no matter what the caller wants.
        map.put("size","10");
        map.put("study_flag",(String)filter);
        // Returns a raw Observable whose item is an ArrayList<PanelStudiedBean>.
        return new PanelModule().lisForPage(map);
    }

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

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getStudy_flag() {
        return study_flag;
    }

    public void setStudy_flag(String study_flag) {
        this.study_flag = study_flag;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * The getter name keeps the field's uptate spelling.
     */
    public String getUptate_time() {
        return uptate_time;
    }

    public void setUptate_time(String uptate_time) {
        this.uptate_time = uptate_time;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getLesson_intro() {
        return lesson_intro;
    }

    public void setLesson_intro(String lesson_intro) {
        this.lesson_intro = lesson_intro;
    }

    public String getLesson_start_time() {
        return lesson_start_time;
    }

    public void setLesson_start_time(String lesson_start_time) {
        this.lesson_start_time = lesson_start_time;
    }

    public String getLesson_end_time() {
        return lesson_end_time;
    }

    public void setLesson_end_time(String lesson_end_time) {
        this.lesson_end_time = lesson_end_time;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(String institution_id) {
        this.institution_id = institution_id;
    }

    public String getLesson_tech() {
        return lesson_tech;
    }

    public void setLesson_tech(String lesson_tech) {
        this.lesson_tech = lesson_tech;
    }

    public String getLesson_link() {
        return lesson_link;
    }

    public void setLesson_link(String lesson_link) {
        this.lesson_link = lesson_link;
    }

    public String getPublic_flag() {
        return public_flag;
    }

    public void setPublic_flag(String public_flag) {
        this.public_flag = public_flag;
    }

    public String getTime_long() {
        return time_long;
    }

    public void setTime_long(String time_long) {
        this.time_long = time_long;
    }
}
