package com.normero.ants.common;

import android.text.TextUtils;

import com.normero.ants.qa.QaModule;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;
import java.util.HashMap;

import rx.Observable;

/**
 * One question of the answer square, with the user who asked it and the reply it got. As a list
 * bean it loads the institution's questions ten at a time.
 */
public class CommonQABean implements IListBean {
    private String content;
    private String elite_time;
    private UserSend user_send;
    private QuestionCircleReply question_circle_reply;

    public CommonQABean() {
    }

    public String getContent() {
        return content;
    }

    public String getElite_time() {
        return elite_time;
    }

    public UserSend getUser_send() {
        return user_send;
    }

    public QuestionCircleReply getQuestion_circle_reply() {
        return question_circle_reply;
    }

    /**
     * The params are the institution id; an empty one lists the questions of all institutions.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig config) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(10));
        if (data != null && !TextUtils.isEmpty((String) data)) {
            map.put("institution_id", (String) data);
        }
        return new QaModule().getQAQuestionList(map);
    }

    public static class UserSend implements Serializable {
        private String user_name;
        private String user_img;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_img() {
            return user_img;
        }
    }

    public static class QuestionCircleReply implements Serializable {
        private String reply_content;

        public String getReply_content() {
            return reply_content;
        }
    }
}
