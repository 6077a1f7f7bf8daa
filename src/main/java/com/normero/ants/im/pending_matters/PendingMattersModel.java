package com.normero.ants.im.pending_matters;

import com.normero.ants.api.ApiConfig;
import com.normero.lib.account.UserInfo;
import com.normero.lib.contact.entity.QueryAllContactsModel;
import com.normero.lib.contact.mvp.ContactModel;
import com.normero.lib.contact.mvp.ContactModule;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

/**
 * Serves both as the list row bean and as the page source for the list.
 */
public class PendingMattersModel implements PendingMattersContract.IModelCreate, IListBean {

    public String id;

    public String contacts_id;

    public String user_id;

    public UserInfo user;

    /**
     * The row view maps "2" to approved and "3" to rejected. Anything else, including empty, shows
     * the accept button.
     */
    public String state;

    public String content;

    /**
     * These two fields default to their own field names.
     */
    public String ping_ying_name="ping_ying_name";

    public String user_name="user_name";

    public String time;


    @Override
    public <D extends Serializable> Observable getPageAt(int positions, D params, IApiConfig config) {

        // Only page 1 returns a request, always with type 1, and params and config are not used.
        // Every other page returns null.
        switch (positions) {
            case 1:
                return new ContactModule().queryAllContactsList(new ApiConfig()
                        , ContactModel.class
                        , new QueryAllContactsModel(1));
        }
        return null;
    }


}
