/*
 * Carries the user's level, experience, balance, sex, image and career directions for the home
 * page; it only stores and returns them.
 */
package com.normero.ants.me.main.model;

import com.normero.ants.me.model.CareerDirectionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * The "me" home page info (nto/resume/homePage/myInfo).
 */
public class MeUserInfo implements Serializable {

    /**
     * level and experience_percent are primitives, so an unset value reads as 0, while the String
     * and list fields read as null.
     */
    private int level;
    private int experience_percent;
    private String experience;
    /**
     * The balance is kept as text, so no number parsing or rounding happens here.
     */
    private String balance;
    private String sex;
    private String img;
    /**
     * Holds CareerDirectionsBean items from the me.model package; it is null until set.
     */
    private List<CareerDirectionsBean> career_directions;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getExperience_percent() {
        return experience_percent;
    }

    public void setExperience_percent(int experience_percent) {
        this.experience_percent = experience_percent;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<CareerDirectionsBean> getCareer_directions() {
        return career_directions;
    }

    public void setCareer_directions(List<CareerDirectionsBean> career_directions) {
        this.career_directions = career_directions;
    }
}
