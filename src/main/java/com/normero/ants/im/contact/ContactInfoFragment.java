/*
 * Shows one contact's name and avatar, chosen by the arguments the factory methods put in the
 * bundle: either a serialized ContactModel or a bare friend id. initPresenter hands the presenter
 * a MyView, and every answer the presenter gives comes back through that adapter, which writes
 * into this fragment's binding. With a model, initView asks whether the user is already a friend,
 * and the reply decides whether the delete action shows. With only an id, it loads that user's
 * profile and turns the main button into an add-friend action. MyView callbacks read mViewBinding,
 * so they assume initView has already bound the layout.
 */
package com.normero.ants.im.contact;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.api.ApiConfig;
import com.normero.ants.common.CommonTaskVH;
import com.normero.ants.databinding.ContactInfoFragmentBinding;
import com.normero.ants.im.chat.IMChatActivity;
import com.normero.ants.im.contact.add.AddFriendActivity;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.ants.widget.dialog.CustomAlertDialogUtils;
import com.normero.lib.account.UserInfo;
import com.normero.lib.contact.entity.FriendResumeBean;
import com.normero.lib.contact.mvp.ContactModel;
import com.normero.lib.contact.mvp.ContactModule;
import com.normero.lib.contact.mvp.ContactPresenter;
import com.normero.lib.contact.mvp.ContactView;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.google.common.base.Strings;

@ActivityFragmentInject(contentViewId = R.layout.contact_info_fragment)
public class ContactInfoFragment extends BaseFragment<ContactPresenter, ContactModule> {
    /**
     * Bound to root_layout in initView; MyView reaches into it for every view update.
     */
    private ContactInfoFragmentBinding mViewBinding;
    /**
     * Kept alongside the presenter so the callback adapter lives as long as the fragment.
     */
    private MyView mMyView;
    /**
     * Read from the arguments in initView and used only when no ContactModel was supplied.
     */
    private String friendId;

    public static ContactInfoFragment getInstance(){
        ContactInfoFragment fragment = new ContactInfoFragment();
        return fragment;
    }

    /**
     * Uses the class's simple name as the bundle key, the same key initView reads back.
     */
    public static ContactInfoFragment getInstance(ContactModel model){
        ContactInfoFragment fragment = new ContactInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContactModel.class.getSimpleName(), model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stored under the "friendId" key that initView reads.
     */
    public static ContactInfoFragment getInstance(String friendId){
        ContactInfoFragment fragment = new ContactInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("friendId", friendId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        // Creates the MyView, stores it in the field and passes it in the same expression, so the
        // presenter reports back to this fragment's adapter.
        mPresenter.setVM(mContext, mMyView = new MyView(this), mModel);
        mPresenter.setApiConfig(new ApiConfig());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView(View fragmentRootView) {
        // Binds the root_layout child rather than the fragment root itself.
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.commonTopTitle.actionbarTitle.setText("基本信息");
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(v -> {
            pop();
        });
        // The delete action gets its label now but stays hidden until isFriendByOtherUserID
        // reports a friend.
        mViewBinding.commonTopTitle.sureId.setText("删除");
        mViewBinding.commonTopTitle.sureId.setVisibility(View.GONE);

        mViewBinding.tRecyclerView.setItemView(CommonTaskVH.class).setFooterView(null).setPresenter(mPresenter);

        // Both arguments are read; if a model is present it takes priority over friendId.
        ContactModel contactModel = (ContactModel) getArguments().getSerializable(ContactModel.class.getSimpleName());
        friendId = getArguments().getString("friendId");
        if(contactModel != null) {
            mViewBinding.mNameTV.setText(contactModel == null ? "" : Strings.nullToEmpty(contactModel.user_name));
            GlideProxy.getInstance().loadCircleImage(mContext, contactModel == null || contactModel.user == null ? "" : contactModel.user.user_img,
                    R.drawable.ic_default_photo, R.drawable.ic_default_photo, mViewBinding.mAvatarIV);
            // Asks whether this user is already a friend; the answer arrives in
            // MyView.isFriendByOtherUserID.
            mPresenter.isFriendByOtherUserID(contactModel.user_id);

            // Deleting goes through a confirmation dialog first, see deleteContactEvent.
            mViewBinding.commonTopTitle.sureId.setOnClickListener(v -> deleteContactEvent(contactModel.user_id));
            mViewBinding.mImBtn.setOnClickListener(v -> {
                IMChatActivity.launch(v.getContext(), contactModel.user);
            });
        } else if(!TextUtils.isEmpty(friendId)) {
            mPresenter.loadUserInfo(friendId);

            mViewBinding.mImBtn.setText("添加好友");
            mViewBinding.mImBtn.setOnClickListener(v -> {
                AddFriendActivity.launch(getActivity(), friendId);
            });
        }
    }

    /**
     * An empty id opens no dialog. Confirming calls deleteContactByUserID, whose result comes back
     * in MyView.deleteContactIsOK; the cancel button has no listener and just closes.
     */
    private void deleteContactEvent(String otherID){
       if(!TextUtils.isEmpty(otherID)) {
           CustomAlertDialogUtils.showCustomAlertDialog(mContext, "提示", "删除该好友", "确认", (dialogInterface, i) -> mPresenter.deleteContactByUserID(otherID), "取消", null, null, false).show();
       }
    }

    /**
     * Static nested adapter with an explicit fragment reference; it turns presenter callbacks into
     * changes on the fragment's views and progress indicator.
     */
    private static class MyView extends ContactView{
        ContactInfoFragment mFragment;
        public MyView(ContactInfoFragment fragment) {
            mFragment = fragment;
        }

        @Override
        public void isFriendByOtherUserID(String otherUserID, boolean isFriend) {
            // Reveals delete when the friendship reply confirms the user is a friend.
            mFragment.mViewBinding.commonTopTitle.sureId.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        }

        @Override
        public void deleteContactIsOK(String otherUserID, boolean isOK) {
            // Hides delete after a successful reply; keeps it visible on failure.
            mFragment.mViewBinding.commonTopTitle.sureId.setVisibility(isOK ? View.GONE : View.VISIBLE);
        }

        @Override
        public void showSnackbar(String msg) {
            // The snackbar is anchored to the binding's root view.
            Snackbar.make(mFragment.mViewBinding.getRoot(), msg, Snackbar.LENGTH_SHORT).show();
        }

        @Override
        public void showWaitProgress() {
            mFragment.showWaitProgress();
        }

        @Override
        public void hideWaitProgress() {
            mFragment.hideWaitProgress();
        }

        /**
         * A null bean leaves the screen unchanged; otherwise the name comes from baseInfo.name and
         * the avatar from headerurl.
         */
        @Override
        public void loadFriendInfo(FriendResumeBean friendResumeBean) {
            if(friendResumeBean != null) {
                mFragment.mViewBinding.mNameTV.setText(friendResumeBean == null || friendResumeBean.baseInfo == null ? "" : friendResumeBean.baseInfo.name);
                GlideProxy.getInstance().loadCircleImage(mFragment.getActivity(), friendResumeBean == null ? "" : friendResumeBean.headerurl,
                        R.drawable.ic_default_photo, R.drawable.ic_default_photo, mFragment.mViewBinding.mAvatarIV);
            }
        }

        @Override
        public void loadUserInfo(UserInfo userInfo) {
            if(userInfo != null) {
                // Falls back to the account when user_name is empty, e.g. user_name "" and account
                // "a1" shows "a1".
                mFragment.mViewBinding.mNameTV.setText(userInfo == null ? "" : TextUtils.isEmpty(userInfo.user_name) ? userInfo.account : userInfo.user_name);
                GlideProxy.getInstance().loadCircleImage(mFragment.getActivity(), userInfo == null ? "" : userInfo.user_img,
                        R.drawable.ic_default_photo, R.drawable.ic_default_photo, mFragment.mViewBinding.mAvatarIV);
            }
        }
    }
}
