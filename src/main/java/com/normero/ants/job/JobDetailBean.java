/*
 * Holds a job's detail as plain Serializable data. The outer bean pairs the creator's UserInfo and
 * a favorite id with a nested PositionDetailBean of position fields. Every accessor stores and
 * returns its field unchanged except getPos_property, which turns the stored code into a display
 * label. Both classes implement Serializable, so the whole object can be written out only if
 * UserInfo can be as well.
 */
package com.normero.ants.job;

import android.text.TextUtils;

import com.normero.lib.account.UserInfo;

import java.io.Serializable;

/**
 * 职位详情
 */

public class JobDetailBean implements Serializable{
    /**
     * Serialized along with this bean; a non-null value whose class is not Serializable makes
     * default Java serialization fail.
     */
    private UserInfo create_user_info;
    /**
     * Plain int, so it reads 0 when never set; there is no separate not-set state.
     */
    private int position_favorite_id;
    /**
     * Null when never set, so callers reading position fields need to check it first.
     */
    private PositionDetailBean position_detail;

    /**
     * Returns the same UserInfo reference that was set, not a copy.
     */
    public UserInfo getCreate_user_info() {
        return create_user_info;
    }

    public void setCreate_user_info(UserInfo create_user_info) {
        this.create_user_info = create_user_info;
    }

    public int getPosition_favorite_id() {
        return position_favorite_id;
    }

    public void setPosition_favorite_id(int position_favorite_id) {
        this.position_favorite_id = position_favorite_id;
    }

    public PositionDetailBean getPosition_detail() {
        return position_detail;
    }

    public void setPosition_detail(PositionDetailBean position_detail) {
        this.position_detail = position_detail;
    }

    /**
     * Static nested class, so it serializes without any reference to an enclosing JobDetailBean
     * instance.
     */
    public static class PositionDetailBean implements Serializable {
        /**
         * Int fields here default to 0 when unset, so an id of 0 cannot be told apart from a
         * missing one.
         */
        private int id;
        private int institution_id;
        private String pos_name;
        private String department;
        /**
         * Longitude and latitude default to 0.0 when unset, and neither setter checks the range.
         */
        private double lng;
        private double lat;
        private String institution_name;
        private String institution_domain;
        private String institution_image;
        private String institution_address;
        private String pos_property;
        private String pos_type1_desc;
        private String pos_type2_desc;
        private String pos_type_desc;
        private int pos_num;
        /**
         * Salary bounds are separate ints stored as given, with no check that start stays at or
         * below end.
         */
        private int salary_start;
        private int salary_end;
        private String work_experience_desc;
        private String edu_requirement_desc;
        private String pos_temptation;
        private String province_desc;
        private String city_desc;
        private String county_desc;
        private String work_address;
        private String receive_resume_email;
        /**
         * Dates are kept as strings and never parsed in this class.
         */
        private String create_date;
        private String pos_desc;
        private String create_username;
        /**
         * All fields are private, so a new field also needs a getter and setter to be usable.
         */
        private String last_login_late;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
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

        /**
         * Maps the stored code to a display label: "fulltime" gives 全职, "parttime" gives 兼职 and
         * "practice" gives 实习. A null, empty or any other value falls back to 全职. The raw code
         * cannot be read back through this getter.
         */
        public String getPos_property() {
            return !TextUtils.isEmpty(pos_property) && pos_property.equals("fulltime")?"全职":
                    !TextUtils.isEmpty(pos_property) && pos_property.equals("parttime")?"兼职":
                            !TextUtils.isEmpty(pos_property) && pos_property.equals("practice")?"实习":
                            "全职";
        }

        /**
         * Stores the raw code unchanged. Feeding the getter's label back in, such as 兼职, would not
         * be recognised and would later read as 全职.
         */
        public void setPos_property(String pos_property) {
            this.pos_property = pos_property;
        }

        public String getPos_name() {
            return pos_name;
        }

        public void setPos_name(String pos_name) {
            this.pos_name = pos_name;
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

        /**
         * Stored as given, so zero or negative counts pass through unchanged.
         */
        public int getPos_num() {
            return pos_num;
        }

        public void setPos_num(int pos_num) {
            this.pos_num = pos_num;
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

        /**
         * Returned as text, so sorting or comparing by date needs parsing first.
         */
        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        /**
         * Independent of institution_name and the other institution fields; setting one does not
         * update the others.
         */
        public int getInstitution_id() {
            return institution_id;
        }

        public void setInstitution_id(int institution_id) {
            this.institution_id = institution_id;
        }

        public String getPos_desc() {
            return pos_desc;
        }

        public void setPos_desc(String pos_desc) {
            this.pos_desc = pos_desc;
        }

        public String getInstitution_name() {
            return institution_name;
        }

        public void setInstitution_name(String institution_name) {
            this.institution_name = institution_name;
        }

        public String getInstitution_address() {
            return institution_address;
        }

        public void setInstitution_address(String institution_address) {
            this.institution_address = institution_address;
        }

        public String getInstitution_domain() {
            return institution_domain;
        }

        public void setInstitution_domain(String institution_domain) {
            this.institution_domain = institution_domain;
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

        /**
         * Returned as the stored string like the other text fields, and null when never set.
         */
        public String getLast_login_late() {
            return last_login_late;
        }

        public void setLast_login_late(String last_login_late) {
            this.last_login_late = last_login_late;
        }
    }
}
