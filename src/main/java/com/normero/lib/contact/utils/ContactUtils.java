/*
 * Converts a ContactModel into the ContactDBModel stored locally, copying the nested user's fields
 * and deriving a sex flag and an initial letter.
 */
package com.normero.lib.contact.utils;

import android.text.TextUtils;

import com.normero.lib.contact.db.ContactDBModel;
import com.normero.lib.contact.mvp.ContactModel;

public class ContactUtils
{
    /**
     * The model must be non-null because model.user is read directly. A null user gives an entry
     * whose string fields are all "" and whose sex is 0.
     */
    public static ContactDBModel Model2DBModel(ContactModel model)
    {

        ContactDBModel dbModel = new ContactDBModel();
        // Sex is 1 only when the user's sex is "male". Any other value, or a missing user, gives 0.
        dbModel.setSex("male".equals(model.user == null ? "" : model.user.sex) ? 1:0);
        dbModel.setPhoneNum(model.user == null ? "" : model.user.account);
        dbModel.setImID(model.user == null ? "" : model.user.ring_id);
        dbModel.setAvatar(model.user == null ? "" : model.user.user_img);
        dbModel.setUserName(model.user == null ? "" : model.user.user_name);
        dbModel.setContactID(model.user == null ? "" : model.user.user_id);
        // The initial letter is the first character of ping_ying_name, so "zhang" gives "z". It is
        // "" when the user is missing or the name is null or empty, so substring is never called
        // on an empty string.
        dbModel.setInitialLetter(model.user == null ? "" : TextUtils.isEmpty(model.ping_ying_name) ? "" : model.ping_ying_name.substring(0,1));
       return dbModel;
    }

    public static ContactModel DBModel2Model(ContactDBModel dbModel)
    {


        return null;
    }
}
