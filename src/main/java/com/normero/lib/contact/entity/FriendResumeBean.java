/*
 * Response shape for the friend-info request: a nested block of profile fields, plus a header URL
 * and a status, all held as strings.
 */
package com.normero.lib.contact.entity;

import java.io.Serializable;

public class FriendResumeBean implements Serializable{

    public BaseInfo baseInfo;
    public String headerurl;
    public String status;

    public static class BaseInfo implements Serializable {

        public String education;
        public String sex;
        public String workinglife;
        public String summary;
        public String city;
        public String name;
        public String email;
        public String mobile;
    }
}
