/*
 * Builds the friend-request form: it reads the target id from its arguments, pre-fills a greeting
 * with the current user's name and, on send, passes the target id, own user id and edited text to
 * the contact presenter's addContact. Results come back through the inner MyView, whose success
 * and failure paths both go through showSnackbar, so the wait progress is hidden before any text
 * appears. On success the hosting activity closes half a second after the notice.
 */
package com.normero.ants.im.contact.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.databinding.FriendAddFragmentBinding;
import com.normero.lib.account.UserInfo;
import com.normero.lib.contact.entity.FriendResumeBean;
import com.normero.lib.contact.mvp.ContactModel;
import com.normero.lib.contact.mvp.ContactModule;
import com.normero.lib.contact.mvp.ContactPresenter;
import com.normero.lib.contact.mvp.ContactView;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;

import java.util.ArrayList;

/**
 * 添加好友
 */
@ActivityFragmentInject(contentViewId = R.layout.friend_add_fragment)
public final class AddFriendFragment extends BaseFragment<ContactPresenter, ContactModule> {
    private MyView myView;
    private FriendAddFragmentBinding mViewBinding;
    /**
     * Starts empty and is replaced in initView by the argument stored by getInstance.
     */
    String friendId = "";

    @Override
    public void onClick(View v) {

    }

    /**
     * 获取实例
     */
    public static AddFriendFragment getInstance(String friendId) {
        AddFriendFragment ff = new AddFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("friendId", friendId);
        // Arguments survive fragment recreation, unlike a constructor parameter, so initView can
        // read the id back.
        ff.setArguments(bundle);
        return ff;
    }

    @Override
    protected void initView(View fragmentRootView) {
        // The binding targets the root_layout child rather than the fragment root itself.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        friendId = getArguments().getString("friendId");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v->pop());
        mViewBinding.mHeadLayout.actionbarTitle.setText("验证请求");
        UserInfo userInfo = UserInfo.getInstance(getActivity());
        // With no UserInfo the name part is blank; for example user_name "Li" gives
        // "您好，我是Li,请求加你好友～".
        mViewBinding.applyContentET.setText("您好，我是" + (userInfo != null?userInfo.user_name:"") + ",请求加你好友～");
        mViewBinding.mSendFriend.setOnClickListener(v ->{
            // userInfo is captured once when the view is built, so with no user a send click does
            // nothing, not even a message.
            if (userInfo == null) {
                return;
            }
            mPresenter.addContact(friendId,userInfo.user_id,mViewBinding.applyContentET.getText().toString());
        });
    }

    @Override
    public void initPresenter() {
        // The MyView kept in myView becomes the callback target for the presenter's results.
        mPresenter.setVM(mContext, myView = new AddFriendFragment.MyView(), mModel);
        mPresenter.setApiConfig(new ApiConfig());
    }

    public void showMsg(String msg){
        // Skipped when the fragment has no view, since Snackbar needs a view to anchor to.
        if(getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * 视图持有者
     */
    public class MyView extends ContactView {


        @Override
        public <T extends ContactModel> void loadDataSuc(ArrayList<T> models) {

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
            // The delay lets the success notice appear before the activity closes; the null check
            // covers a fragment already detached when the 500 ms elapse.
            showSnackbar("发送邀请成功");
            new Handler().postDelayed(()->{
                if (getActivity() != null) {
                    getActivity().finish();
                }
            },500);
        }

        @Override
        public void addFriendFail(String msg) {
            showSnackbar("发送邀请失败");
        }

        @Override
        public void showWaitProgress() {
            AddFriendFragment.this.showWaitProgress();
        }

        @Override
        public void hideWaitProgress() {
            AddFriendFragment.this.hideWaitProgress();
        }

        @Override
        public void showSnackbar(String errorInfo) {
            // Hiding progress here means both success and failure clear the spinner before showing
            // text.
            hideWaitProgress();
            AddFriendFragment.this.showMsg(errorInfo);
        }

        @Override
        public int getDefaultWaitProgress() {
            return 0;
        }

    }
}
