/*
 * Drives the contact screens. Each method shows the wait progress, subscribes to the matching
 * Module Observable, and on success or error reports to the view and hides the progress again.
 * Subscriptions are added to mRxManage, and every view call is guarded by a null check on mView,
 * so nothing reaches the view while mView is null. Write calls (delete, add, audit) count
 * http_code "200" as success and otherwise show the server's message, while read calls hand their
 * result to the view unchanged. The list query also saves the fetched contacts to the local
 * database.
 */
package com.normero.lib.contact.mvp;

import com.normero.lib.account.UserInfo;
import com.normero.lib.contact.db.ContactDBManager;
import com.normero.lib.contact.db.ContactDBModel;
import com.normero.lib.contact.entity.AddContactModel;
import com.normero.lib.contact.entity.FriendResumeBean;
import com.normero.lib.contact.entity.QueryAllContactsModel;
import com.normero.lib.contact.utils.ContactUtils;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;

import rx.functions.Action1;

public class ContactPresenter extends ContactContract.IPresenter {
    @Override
    public <T extends ContactModel> void queryAllContactsList(@QueryAllContactsModel.PendState int pendingState) {

        if (mView != null) {
            mView.showWaitProgress();
        }
        // Always asks for plain ContactModel items, so the module skips copying; pendingState
        // becomes the state string of the request body.
        mRxManage.add(mModel.queryAllContactsList(mApiConfig, ContactModel.class, new QueryAllContactsModel(pendingState)).subscribe(new Action1<ArrayList<ContactModel>>() {
            @Override
            public void call(ArrayList<ContactModel> contactsModels) {

                if (mView != null) {
                    mView.loadDataSuc(contactsModels);
                    mView.hideWaitProgress();
                }


                // The database save runs even when mView is null, so the local copy is updated
                // whether or not a screen is attached.
                ContactDBManager.getInstance(context).saveContactList(Lists.transform(contactsModels, new Function<ContactModel, ContactDBModel>() {
                    @Override
                    public ContactDBModel apply(ContactModel input) {
                        // Lists.transform returns a lazy view, so each item is converted by
                        // Model2DBModel only when saveContactList reads it.
                        return ContactUtils.Model2DBModel(input);
                    }
                }));

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On error nothing is written to the database, and loadDataFail is called without
                // the throwable.
                if (mView != null) {
                    mView.loadDataFail();
                    mView.hideWaitProgress();
                }
            }
        }));
    }

    @Override
    public void deleteContactByID(String id) {

        if (mView != null) {
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.deleteContactByID(mApiConfig, id).subscribe(new Action1<BaseResponseModel>() {
            @Override
            public void call(BaseResponseModel baseResponseModel) {

                if (mView != null) {
                    // Success needs a non-null response whose http_code is exactly "200". A null
                    // response shows a fixed failure text; any other code shows the server's
                    // message.
                    if (baseResponseModel != null && "200".equals(baseResponseModel.http_code)) {
                        mView.showSnackbar("删除成功");
                    } else {
                        mView.showSnackbar(baseResponseModel != null ? baseResponseModel.message : "删除失败");
                    }
                    mView.hideWaitProgress();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mView != null) {
                    // Errors from the Observable are shown as a fixed prefix followed by the
                    // throwable's message.
                    mView.showSnackbar("删除失败，失败原因：" + throwable.getMessage());
                    mView.hideWaitProgress();
                }
            }
        }));


    }

    @Override
    public void deleteContactByUserID(final String otherUserInfoID) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        mRxManage.add(mModel.deleteContactByUserID(mApiConfig, otherUserInfoID).subscribe(new Action1<BaseResponseModel>() {
            @Override
            public void call(BaseResponseModel baseResponseModel) {

                if (mView != null) {
                    if (baseResponseModel != null && "200".equals(baseResponseModel.http_code)) {
                        mView.showSnackbar("删除成功");
                        // Unlike deleteContactByID, this also reports the outcome to the view,
                        // together with the id that was deleted.
                        mView.deleteContactIsOK(otherUserInfoID, true);
                    } else {
                        mView.showSnackbar(baseResponseModel != null ? baseResponseModel.message : "删除失败");
                        mView.deleteContactIsOK(otherUserInfoID, false);
                    }
                    mView.hideWaitProgress();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mView != null) {
                    // A thrown error does not call deleteContactIsOK; only the snackbar reports
                    // it.
                    mView.showSnackbar("删除失败，失败原因：" + throwable.getMessage());
                    mView.hideWaitProgress();
                }
            }
        }));
    }

    @Override
    public void addContact(String contacts_id, String user_id, String content) {
        if (mView != null) {
            mView.showWaitProgress();
        }

        // The request body is built from the three arguments as given; none is checked for null or
        // empty.
        AddContactModel addContactModel = new AddContactModel();
        addContactModel.contacts_id = contacts_id;
        addContactModel.user_id = user_id;
        addContactModel.content = content;
        mRxManage.add(mModel.addContact(mApiConfig, addContactModel).subscribe(new Action1<BaseResponseModel>() {
            @Override
            public void call(BaseResponseModel baseResponseModel) {
                if (mView != null) {
                    // Here the progress is hidden before the result callback, the reverse of the
                    // order used by the delete and audit methods.
                    mView.hideWaitProgress();
                    if (baseResponseModel != null && "200".equals(baseResponseModel.http_code)) {
                        mView.addFriendSuc("新增成功");
                    } else {
                        // For a response with http_code "500", the view gets the server's message;
                        // for a null response it gets a fixed failure text.
                        mView.addFriendFail(baseResponseModel != null ? baseResponseModel.message : "新增失败");
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mView != null) {
                    mView.hideWaitProgress();
                    mView.addFriendFail("新增失败，失败原因：" + throwable.getMessage());
                }
            }
        }));

    }

    @Override
    public void auditNoContacts(String id) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        // Shares its response handling and messages with auditYesContacts; only the endpoint
        // differs.
        mRxManage.add(mModel.auditNoContacts(mApiConfig, id).subscribe(new Action1<BaseResponseModel>() {
            @Override
            public void call(BaseResponseModel baseResponseModel) {
                if (mView != null) {
                    if (baseResponseModel != null && "200".equals(baseResponseModel.http_code)) {
                        mView.showSnackbar("审核成功");
                    } else {
                        mView.showSnackbar(baseResponseModel != null ? baseResponseModel.message : "审核失败");
                    }
                    mView.hideWaitProgress();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mView != null) {
                    mView.showSnackbar("审核失败，失败原因：" + throwable.getMessage());
                    mView.hideWaitProgress();
                }
            }
        }));

    }

    @Override
    public void auditYesContacts(String id) {

        if (mView != null) {
            mView.showWaitProgress();
        }
        // Same flow as auditNoContacts, but sent to the approve endpoint.
        mRxManage.add(mModel.auditYesContacts(mApiConfig, id).subscribe(new Action1<BaseResponseModel>() {
            @Override
            public void call(BaseResponseModel baseResponseModel) {
                if (mView != null) {
                    if (baseResponseModel != null && "200".equals(baseResponseModel.http_code)) {
                        mView.showSnackbar("审核成功");
                    } else {
                        mView.showSnackbar(baseResponseModel != null ? baseResponseModel.message : "审核失败");
                    }
                    mView.hideWaitProgress();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mView != null) {
                    mView.showSnackbar("审核失败，失败原因：" + throwable.getMessage());
                    mView.hideWaitProgress();
                }
            }
        }));

    }

    @Override
    public void isFriendByOtherUserID(final String otherUserID) {
        if (mView != null) {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.isFriendByOtherUserID(mApiConfig, otherUserID)
                .subscribe(new Action1<HashMap<String, Boolean>>() {
                    @Override
                    public void call(HashMap<String, Boolean> result) {
                        if (mView != null) {
                            // The map must hold a non-null "result" entry, because it is unboxed
                            // to boolean here; a response of {"result": true} gives isFriend true.
                            mView.isFriendByOtherUserID(otherUserID, result.get("result"));
                            mView.hideWaitProgress();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mView != null) {
                            // Only failures show a message; a successful query updates the view
                            // through isFriendByOtherUserID alone.
                            mView.showSnackbar("查询是否好友，失败原因：" + throwable.getMessage());
                            mView.hideWaitProgress();
                        }
                    }
                }));

    }

    @Override
    public void getFriendInfo(String id) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        // The id is used as is for the path of the resume request.
        mRxManage.add(mModel.getFriendInfo(mApiConfig, id)
                .subscribe(new Action1<FriendResumeBean>() {
                    @Override
                    public void call(FriendResumeBean result) {
                        if (mView != null) {
                            // The bean is passed on without null checks on it or on its baseInfo.
                            mView.loadFriendInfo(result);
                            mView.hideWaitProgress();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mView != null) {
                            mView.showSnackbar("查询失败原因：" + throwable.getMessage());
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    @Override
    public void loadUserInfo(String userId) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        // Pairs with Module.getUserInfoById; the user info is passed to the view unchanged.
        mRxManage.add(mModel.getUserInfoById(mApiConfig, userId)
                .subscribe(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo result) {
                        if (mView != null) {
                            mView.loadUserInfo(result);
                            mView.hideWaitProgress();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mView != null) {
                            mView.showSnackbar("查询失败原因：" + throwable.getMessage());
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }
}
