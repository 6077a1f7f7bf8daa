/*
 * Holds the header of the enterprise detail screen: the name, image, follow and question counts,
 * and the follow flag, each with a getter and a setter. Implementing Serializable lets the whole
 * header be written out with Java serialization, for example as an Intent extra.
 */
package com.normero.ants.company.enterprise.detail;

import java.io.Serializable;

/**
 * Header of the enterprise detail screen (nto/institution/getInstitutionFollowInfo/{id}).
 */
public class EnterpriseDetailBean implements Serializable {

    private String institution_name;
    /**
     * Both counts are int, so they read 0 until a value is set.
     */
    private int follow_num;
    private int question_num;
    /**
     * "1" when the user follows this enterprise.
     */
    private String is_follow;
    /**
     * Only a string is held; nothing here loads the image.
     */
    private String img;

    public String getInstitution_name() {
        return institution_name;
    }

    public void setInstitution_name(String institution_name) {
        this.institution_name = institution_name;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
