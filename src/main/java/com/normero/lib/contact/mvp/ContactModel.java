/*
 * Contact application item, filled from the list response, that can also fetch its own list
 * through getPageAt. onCopy copies every field from another instance, and the module uses it to
 * turn base items into subclass instances.
 */
package com.normero.lib.contact.mvp;

import com.normero.lib.account.UserInfo;
import com.normero.lib.contact.entity.QueryAllContactsModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import java.io.Serializable;

import rx.Observable;

public class ContactModel implements IListBean, Serializable {
    // 申请ID
    public String id;
    // 申请好友id
    public String contacts_id;
    // 接收用户id
    public String user_id;
    // 申请状态 1.待通过 2.已通过 3.无通过
    public String state;
    // 申请理由
    public String content;
    // 申请时间
    public String time;

    public UserInfo user;

    /**
     * Placeholder text equal to the field name, kept until onCopy or a deserialized value replaces
     * it.
     */
    public String ping_ying_name = "ping_ying_name";

    public String user_name = "user_name";

    /**
     * Shallow copy: user is shared with mModel, not duplicated, so changes to that object show
     * through both items.
     */
    public void onCopy(ContactModel mModel) {
        this.id = mModel.id;
        this.contacts_id = mModel.contacts_id;
        this.user_id = mModel.user_id;
        this.state = mModel.state;
        this.content = mModel.content;
        this.time = mModel.time;
        this.user = mModel.user;
        this.ping_ying_name = mModel.ping_ying_name;
        this.user_name = mModel.user_name;
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D queryD, IApiConfig iApiConfig) {
        // Ignores page and queryD and always asks for applications with state APPROVE_PENDING
        // ("2"); with no api config it returns null instead of an Observable.
        return iApiConfig == null ? null : new ContactModule().queryAllContactsList(iApiConfig, ContactModel.class, new QueryAllContactsModel(QueryAllContactsModel.APPROVE_PENDING));
    }
}
