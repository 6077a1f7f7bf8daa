/*
 * Splits the contact feature into three MVP roles. Module turns each server request into an
 * Observable. IPresenter calls Module and reports the outcome to IView. IView shows results,
 * messages and a wait progress. Presenter methods take plain ids, strings or a state int and build
 * the request objects themselves, while Module methods also need an IApiConfig for every call.
 * Each presenter method pairs with one Module method of the same name, except loadUserInfo, which
 * pairs with getUserInfoById.
 */
package com.normero.lib.contact.mvp;

import com.normero.lib.account.UserInfo;
import com.normero.lib.contact.entity.AddContactModel;
import com.normero.lib.contact.entity.FriendResumeBean;
import com.normero.lib.contact.entity.QueryAllContactsModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;

public interface ContactContract {
    interface Module extends BaseModelCreate{

        //查询联系人列表
        <T extends ContactModel> Observable<ArrayList<T>> queryAllContactsList(IApiConfig api,Class<T> Tclass,QueryAllContactsModel queryAllContactsListModel);

        //根据id删除好友
        Observable<BaseResponseModel> deleteContactByID(IApiConfig mApiConfig,String id);

        //根据用户ID删除好友
        Observable<BaseResponseModel> deleteContactByUserID(IApiConfig mApiConfig,String id);

        //添加好友
        Observable<BaseResponseModel> addContact(IApiConfig mApiConfig, AddContactModel addContactModel);

        //拒绝好友申请
        Observable<BaseResponseModel> auditNoContacts(IApiConfig mApiConfig,String id);

        //同意好友申请
        Observable<BaseResponseModel> auditYesContacts(IApiConfig mApiConfig,String id);

        //查询别人是不是自己好友
        Observable<HashMap<String, Boolean>> isFriendByOtherUserID(IApiConfig mApiConfig,String otherUserID);

        //获取好友信息
        Observable<FriendResumeBean> getFriendInfo(IApiConfig mApiConfig, String id);

        //根据用户Id，获取用户信息
        Observable<UserInfo> getUserInfoById(IApiConfig mApiConfig, String otherUserID);
    }

    interface IView extends BaseView{
        void showSnackbar(String msg);

        <T extends ContactModel>void loadDataSuc(ArrayList<T> list);

        void loadDataFail();

        /**
         * Receives the id that was asked about together with the server's yes or no answer.
         */
        void isFriendByOtherUserID(String otherUserID,boolean isFriend);

        /**
         * In the shown presenter only the delete by user id calls this; the delete by application
         * id reports through showSnackbar alone.
         */
        void deleteContactIsOK(String otherUserID,boolean isOK);

        /**
         * Called with the bean exactly as the friend-info request returned it.
         */
        void loadFriendInfo(FriendResumeBean friendResumeBean);

        /**
         * Add results arrive here rather than through showSnackbar, with separate callbacks for
         * success and failure.
         */
        void addFriendSuc(String noticeMsg);

        void addFriendFail(String noticeMsg);

        //获取用户信息
        void loadUserInfo(UserInfo userInfo);
    }

    abstract class IPresenter extends BasePresenter<Module,IView>{

        /**
         * The type parameter has no effect in the shown implementation, which always asks for
         * plain ContactModel items.
         */
        public abstract <T extends ContactModel> void queryAllContactsList(@QueryAllContactsModel.PendState int pendingState);

        public abstract void deleteContactByID(String id);

        public abstract void deleteContactByUserID(String id);

        public abstract void addContact(String contacts_id, String user_id, String content);

        public abstract void auditNoContacts(String id);

        public abstract void auditYesContacts(String id);

        public abstract void isFriendByOtherUserID(String otherUserID);

        public abstract void getFriendInfo(String userId);

        public abstract void loadUserInfo(String userId);
    }
}
