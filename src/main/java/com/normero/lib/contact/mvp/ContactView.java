/*
 * No-op contact view: each callback ignores its arguments and getDefaultWaitProgress returns 0. A
 * presenter can therefore run against it with nothing shown and no errors from the view side.
 */
package com.normero.lib.contact.mvp;

import com.normero.lib.account.UserInfo;
import com.normero.lib.contact.entity.FriendResumeBean;

import java.util.ArrayList;

public class ContactView implements ContactContract.IView {
    @Override
    public void showSnackbar(String msg) {

    }

    @Override
    public <T extends ContactModel> void loadDataSuc(ArrayList<T> list) {

    }

    @Override
    public void loadDataFail() {

    }

    @Override
    public void isFriendByOtherUserID(String otherUserID, boolean isFriend) {

    }

    @Override
    public void deleteContactIsOK(String otherUserID, boolean isOK) {

    }

    @Override
    public void loadFriendInfo(FriendResumeBean friendResumeBean) {


    }

    @Override
    public void addFriendSuc(String msg) {

    }

    @Override
    public void addFriendFail(String msg) {

    }

    @Override
    public void loadUserInfo(UserInfo userInfo) {

    }

    @Override
    public void showWaitProgress() {

    }

    @Override
    public void hideWaitProgress() {

    }

    @Override
    public int getDefaultWaitProgress() {
        // Returns 0 as the default wait progress; what that value selects is decided by code
        // outside this class.
        return 0;
    }
}
