/*
 * Retrofit interface for the contact endpoints, whose relative paths are resolved against the
 * configured base URL. The two POST calls send a body object with JSON Accept and Content-type
 * headers. Every other call is a GET that puts its single id into the path. Each method returns an
 * RxJava Observable, which ContactModule composes with its scheduler transform.
 */
package com.normero.lib.contact.mvp;

import com.normero.lib.account.UserInfo;
import com.normero.lib.contact.entity.AddContactModel;
import com.normero.lib.contact.entity.FriendResumeBean;
import com.normero.lib.contact.entity.QueryAllContactsModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ContactsService {
    /**
     * The state in the body selects which applications are listed, for example "2" for
     * APPROVE_PENDING.
     */
    @Headers({
            "Accept: application/json",
            "Content-type: application/json"
    })
    @POST("nto/sysContacts/list")
    Observable<ArrayList<ContactModel>> queryAllContactsList(
            @Body QueryAllContactsModel pendState);

    @GET("nto/sysContacts/del/{id}")
    Observable<BaseResponseModel> deleteContactByID(@Path("id") String id);

    /**
     * Deletes by the other user's id, whereas del/{id} above deletes by application id.
     */
    @GET("nto/sysContacts/del/user/{id}")
    Observable<BaseResponseModel> deleteContactByUserID(@Path("id") String ID);

    @Headers({
            "Accept: application/json",
            "Content-type: application/json"
    })
    @POST("nto/sysContacts/add")
    Observable<BaseResponseModel> addContact(@Body AddContactModel addContactModel);


    @GET("nto/sysContacts/auditNoContacts/{ID}")
    Observable<BaseResponseModel> auditNoContacts(@Path("ID") String ID);

    @GET("nto/sysContacts/auditYesContacts/{ID}")
    Observable<BaseResponseModel> auditYesContacts(@Path("ID") String ID);

    /**
     * The JSON object in the response is read into a map, and the presenter takes its "result"
     * key.
     */
    @GET("nto/sysContacts/isFriend/{friendId}")
    Observable<HashMap<String, Boolean>> isFriendByOtherUserID(@Path("friendId") String friendId);

    @GET("nto/resume/view/{id}")
    Observable<FriendResumeBean> getFriendInfo(@Path("id") String id);

    /**
     * Served from a common path rather than the nto prefix that the other endpoints use.
     */
    @GET("common/user/info/{userId}")
    Observable<UserInfo> getUserInfoById(@Path("userId") String otherUserID);
}
