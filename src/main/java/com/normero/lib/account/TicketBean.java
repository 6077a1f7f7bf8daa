/*
 * Holds a login ticket (open id, token or code, third-party marker, new-user flag) and keeps one
 * in-memory copy backed by a JSON string in the "TicketBean" preferences. getInstance loads the
 * JSON only while the cached copy is null. updateUserBean writes the JSON and replaces the cache
 * together. Passing null stores an empty string, which a later load treats as no ticket.
 */
package com.normero.lib.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class TicketBean extends BaseResponseModel implements Serializable{
    private static final String TAG = "TicketBean";
    private static TicketBean mInstance;

    public String open_id;
    private String access_token;
    private String access_code;
    public String third_party;
    public String is_new;
    public String ticket;

    /**
     * Once the cache is set, this returns it without touching preferences, so edits to the stored
     * string made outside updateUserBean are not seen until the process restarts.
     */
    public static TicketBean getInstance(@NonNull Context context) {
        if (mInstance == null) {
            String prefFileName = "TicketBean";
            SharedPreferences pref = context.getSharedPreferences(prefFileName, 0);
            String temp = pref.getString("TicketBean", "");
            if (!TextUtils.isEmpty(temp)) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                mInstance = gson.fromJson(temp,TicketBean.class);
            }
        }
        return mInstance;
    }

    public static void updateUserBean(@NonNull Context context, TicketBean ticketBean) {
        String prefFileName = "TicketBean";
        SharedPreferences pref = context.getSharedPreferences(prefFileName, 0);
        // commit() writes synchronously, so the string is on disk before the cache is replaced on
        // the next line.
        pref.edit().putString("TicketBean", ticketBean == null ? "" : ticketBean.toString()).commit();
        mInstance = ticketBean;
    }

    public String getAccess_token() {
        // Falls back to access_code when access_token is null or empty; for example, token "" and
        // code "abc" return "abc".
        return !TextUtils.isEmpty(access_token) ? access_token : access_code;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    public String toString() {
        return new GsonBuilder().serializeNulls().create().toJson(this);
    }

    /**
     * 是否为新用户
     */
    public boolean isNewUser(){
        // Only the exact strings "true" or "1" count; "True", "yes" or null give false.
        return ((!TextUtils.isEmpty(is_new)) && (is_new.equals(String.valueOf(true)) || is_new.equals("1")));
    }

}
