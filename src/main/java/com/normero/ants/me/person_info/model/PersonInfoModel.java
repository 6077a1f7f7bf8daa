/*
 * Holds one resume's basic info: image, name, sex, birth day, school, entrance year, speciality,
 * city and remark. Each has a getter and a setter, and none of them checks its value.
 */
package com.normero.ants.me.person_info.model;

import java.io.Serializable;

/**
 * The resume's basic info (GET nto/resume), sent back whole to nto/resume/info.
 */
public class PersonInfoModel implements Serializable {

    private String img;
    private String name;
    private String sex;
    /**
     * Dates and years are plain strings. No format or range is checked, so whatever a setter gets
     * is kept as it is, null included.
     */
    private String birth_day;
    /**
     * The school is a nested SchoolBean rather than a name, so its address and coordinates travel
     * with the resume.
     */
    private SchoolBean school;
    private String university_entrance_year;
    private String speciality;
    /**
     * The city is text too; nothing here ties it to the school's address.
     */
    private String city;
    private String remark;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public SchoolBean getSchool() {
        return school;
    }

    public void setSchool(SchoolBean school) {
        this.school = school;
    }

    public String getUniversity_entrance_year() {
        return university_entrance_year;
    }

    public void setUniversity_entrance_year(String university_entrance_year) {
        this.university_entrance_year = university_entrance_year;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
