/*
 * Holds one job posting as private fields behind getters and setters, and also acts as the page
 * loader for the job list. getPageAt turns a page position and a String[] of optional filters into
 * a request map for CompanyModule.listWithApplyInfo, ten items per page. Most getters return their
 * field unchanged. getPos_property is the exception: it turns the raw work-type code into a
 * display label. CommonJobVH reads these values to fill a row and to decide whether the applied
 * badge is selected.
 */
package com.normero.ants.common;

import android.text.TextUtils;

import com.normero.ants.company.CompanyModule;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;

/**
 * 岗位机构
 */
public class CommonJobBean implements IListBean {
    /**
     * Job id; CommonJobVH passes it as a string to JobActivity when the row is tapped.
     */
    private int id;
    private String department;//所在院系
    private String pos_type1_desc;//所属类别1
    private String pos_type2_desc;//所属类别2
    private String pos_type_desc;//所属类别
    private String pos_name;//岗位名称
    private int pos_num;//招人数量
    /**
     * Holds the raw work-type code as set; only the getter translates it.
     */
    private String pos_property;//工作性质
    private String work_address;//工作详细地址
    private String city_desc;//城市
    private String county_desc;//区县
    private String pos_desc;//岗位描述
    private String pos_temptation;//岗位诱惑
    private double lng;
    private double lat;
    /**
     * Stored as an int here, but getPageAt sends the institution filter as a string taken from the
     * caller's array.
     */
    private int institution_id;
    private String institution_name;
    private String institution_image;
    private String create_username;
    private String create_date;                //创建时间
    private String last_login_date;            //最后一次登陆时间
    private int salary_start;
    private int salary_end;
    private String work_experience_desc;
    private String edu_requirement_desc;
    private String province_desc;
    private String receive_resume_email;
    /**
     * CommonJobVH treats exactly "1" as applied; null, empty or any other value such as "0" reads
     * as not applied.
     */
    private String apply;

    @Override
    public <D extends Serializable> Observable getPageAt(int position, D data, IApiConfig config) {
        HashMap<String, String> map = new HashMap<>();
        // The position is sent unchanged as "index" and the page size is fixed at "10", so
        // position 2 asks for the third page of ten if the server counts from zero.
        map.put("index", position + "");
        map.put("size", "10");
        // data must be a String[]: another Serializable type throws ClassCastException, and null
        // throws at the length check. Entries beyond the second are ignored. For example, {"java",
        // "7"} sends query=java and institution_id=7, {"java"} sends only the query, and an empty
        // array sends neither.
        String[] strings = (String[]) data;
        if (strings.length > 0) {
            map.put("query", strings[0]);
        }
        if (strings.length > 1) {
            //机构id
            map.put("institution_id", strings[1]);
        }
        // A new CompanyModule is created on each page request, and the returned Observable is
        // handed straight back to the list machinery.
        return new CompanyModule().listWithApplyInfo(map);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPos_type1_desc() {
        return pos_type1_desc;
    }

    public void setPos_type1_desc(String pos_type1_desc) {
        this.pos_type1_desc = pos_type1_desc;
    }

    public String getPos_type2_desc() {
        return pos_type2_desc;
    }

    public void setPos_type2_desc(String pos_type2_desc) {
        this.pos_type2_desc = pos_type2_desc;
    }

    public String getPos_type_desc() {
        return pos_type_desc;
    }

    public void setPos_type_desc(String pos_type_desc) {
        this.pos_type_desc = pos_type_desc;
    }

    public String getPos_name() {
        return pos_name;
    }

    public void setPos_name(String pos_name) {
        this.pos_name = pos_name;
    }

    public int getPos_num() {
        return pos_num;
    }

    public void setPos_num(int pos_num) {
        this.pos_num = pos_num;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPos_property() {//全职、兼职、实习
        // Maps "fulltime", "parttime" and "practice" to the full-time, part-time and internship
        // labels. Null, empty or any other code falls back to the full-time label. For example,
        // "parttime" yields 兼职 and "remote" yields 全职, so the getter never returns the raw code or
        // null.
        return (!TextUtils.isEmpty(pos_property) && pos_property.equals("fulltime")) ? "全职" :
                (!TextUtils.isEmpty(pos_property) && pos_property.equals("parttime")) ? "兼职" :
                        (!TextUtils.isEmpty(pos_property) && pos_property.equals("practice")) ? "实习" : "全职";
    }

    /**
     * Stores the raw code unchanged; translation happens only when the value is read.
     */
    public void setPos_property(String pos_property) {
        this.pos_property = pos_property;
    }

    public int getSalary_start() {
        return salary_start;
    }

    public void setSalary_start(int salary_start) {
        this.salary_start = salary_start;
    }

    public int getSalary_end() {
        return salary_end;
    }

    public void setSalary_end(int salary_end) {
        this.salary_end = salary_end;
    }

    public String getWork_experience_desc() {
        return work_experience_desc;
    }

    public void setWork_experience_desc(String work_experience_desc) {
        this.work_experience_desc = work_experience_desc;
    }

    public String getEdu_requirement_desc() {
        return edu_requirement_desc;
    }

    public void setEdu_requirement_desc(String edu_requirement_desc) {
        this.edu_requirement_desc = edu_requirement_desc;
    }

    public String getPos_temptation() {
        return pos_temptation;
    }

    public void setPos_temptation(String pos_temptation) {
        this.pos_temptation = pos_temptation;
    }

    public String getPos_desc() {
        return pos_desc;
    }

    public void setPos_desc(String pos_desc) {
        this.pos_desc = pos_desc;
    }

    public String getProvince_desc() {
        return province_desc;
    }

    public void setProvince_desc(String province_desc) {
        this.province_desc = province_desc;
    }

    public String getCity_desc() {
        return city_desc;
    }

    public void setCity_desc(String city_desc) {
        this.city_desc = city_desc;
    }

    public String getCounty_desc() {
        return county_desc;
    }

    public void setCounty_desc(String county_desc) {
        this.county_desc = county_desc;
    }

    public String getWork_address() {
        return work_address;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public String getReceive_resume_email() {
        return receive_resume_email;
    }

    public void setReceive_resume_email(String receive_resume_email) {
        this.receive_resume_email = receive_resume_email;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(int institution_id) {
        this.institution_id = institution_id;
    }

    public String getInstitution_name() {
        return institution_name;
    }

    public void setInstitution_name(String institution_name) {
        this.institution_name = institution_name;
    }

    public String getInstitution_image() {
        return institution_image;
    }

    public void setInstitution_image(String institution_image) {
        this.institution_image = institution_image;
    }

    public String getCreate_username() {
        return create_username;
    }

    public void setCreate_username(String create_username) {
        this.create_username = create_username;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getLast_login_date() {
        return last_login_date;
    }

    public void setLast_login_date(String last_login_date) {
        this.last_login_date = last_login_date;
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }
}
