/*
 * A user profile record, saved as Gson JSON under key "_UserInfo" in the private "SP_ShareData"
 * preferences. getInstance parses a fresh object on every call, so each caller gets its own copy,
 * and edits are kept only after updateUserBean. Helpers derive a sex label and an HR flag from the
 * string fields.
 */
package com.normero.lib.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 用户信息实体
 */
public class UserInfo implements Serializable {
    private static final String Tag = "_UserInfo";
    public String user_id;
    public String user_name;
    public String sex;
    public String user_type;//用户类型 如 hr :人力资源
    public String ring_id;
    public String user_phone;//手机号
    public String account;//账号
    public String user_img;//头像
    public String service_id;
    public String institution_name;
    public String roleType  = "false";
    public String user_type_name;
    public String duties_name;//职务
    public String post;
    public String user_sex;//性别

    /**
     * Checks "male" in sex, then user_sex, before checking "female", and defaults to "男". So sex
     * "female" with user_sex "male" yields "男", and both null yields "男".
     */
    public String getSexName() {
        if (sex != null && sex.equals("male")) {
            return "男";
        } else if (user_sex != null && user_sex.equals("male")) {
            return "男";
        } else if (sex != null && sex.equals("female")) {
            return "女";
        } else if (user_sex != null && user_sex.equals("female")) {
            return "女";
        }
        return "男";
    }

    public boolean isHR() {
        // Either the text "hr" or the code "0" marks an HR user; the comparison is case-sensitive.
        return (!TextUtils.isEmpty(user_type) && (user_type.equals("hr") || user_type.equals("0")));
    }

    public static synchronized UserInfo getInstance(Context context) {
        SharedPreferences pref = context.getSharedPreferences("SP_ShareData", context.MODE_PRIVATE);
        String temp = pref.getString(Tag, null);
        if (!TextUtils.isEmpty(temp)) {
            return new Gson().fromJson(temp, UserInfo.class);
        }
        return null;
    }

    public static synchronized  void updateUserBean(Context context, UserInfo userbean) {
        SharedPreferences pref = context.getSharedPreferences("SP_ShareData", context.MODE_PRIVATE);
        // apply() writes asynchronously. A null user stores "", which getInstance reads as absent
        // and returns null.
        pref.edit().putString(Tag, userbean==null?"":userbean.toString()).apply();
    }

    public String toString() {
        return new Gson().toJson(this);
    }
}
