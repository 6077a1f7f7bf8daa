/*
 * Body that the add-contact request sends; the presenter fills all three fields.
 */
package com.normero.lib.contact.entity;

import java.io.Serializable;

public class AddContactModel implements Serializable{
    // 好友用户id
    public String contacts_id;
    // 用户id
    public String user_id;
    // 申请理由
    public String content;
}
