/*
 * Shows the message thread with one other user and sends messages to them. The UserInfo from the
 * arguments must carry a ring_id. onActivityCreated then opens a single chat with it through the
 * presenter and loads page 1; otherwise it shows an error and pops. The nested MyView is the
 * presenter's view callback: it swaps in each loaded message list, scrolls, stops the refresh
 * spinner, stamps outgoing messages with sender and receiver info, and reloads after a send.
 */
package com.normero.ants.im.chat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.ImChatFragmentBinding;
import com.normero.im.lib.IMConstant;
import com.normero.im.lib.mvp.IMBaseMsgEntity;
import com.normero.im.lib.mvp.IMChatVoicePlayClickListener;
import com.normero.im.lib.mvp.IMMVPModule;
import com.normero.im.lib.mvp.IMMVPPresenter;
import com.normero.im.lib.mvp.IMMVPView;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.im_chat_fragment
)
public class IMChatFragment extends BaseFragment<IMMVPPresenter, IMMVPModule> {

    /**
     * Argument key written by getInstance and read in onActivityCreated.
     */
    private static final String BUNDLE_KEY_USERINFO = "_UserInfo";
    private MyView myView;
    private ImChatFragmentBinding mViewBinding;

    private UserInfo otherUserInfo = null;

    public static IMChatFragment getInstance(UserInfo otherUserInfo){
        IMChatFragment fragment = new IMChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY_USERINFO, otherUserInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        // myView is created here; the refresh listener and onActivityCreated both dereference it
        // for pageIndex.
        mPresenter.setVM(mContext, myView = new MyView(this), mModel);
    }

    @Override
    protected void initView(View fragmentRootView) {
        setSwipeBackEnable(false);

        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));

        mViewBinding.swiperefresh.setColorSchemeResources(android.R.color.holo_blue_bright);
        mViewBinding.swiperefresh.setEnabled(true);
        // Each pull increments pageIndex first and then loads that page, so after the initial page
        // 1, successive pulls request pages 2, 3 and so on.
        mViewBinding.swiperefresh.setOnRefreshListener(() ->
                mPresenter.getAllMessageListByOtherID(IMBaseMsgEntity.class, ++myView.pageIndex));
        mViewBinding.tRecyclerView.setItemView(IMChatVH.class)
                .setFooterView(null)
                .setPresenter(mPresenter)
                .setOnLoadingDataListener(page -> mViewBinding.swiperefresh.setRefreshing(false))
                .setOnLoadedDataListener(page -> mViewBinding.swiperefresh.setRefreshing(false))
                .setOnEmptyDataListener(page -> mViewBinding.swiperefresh.setRefreshing(false))
                .clearOnScrollListeners();
        mViewBinding.inputLayout.setPresenter(mPresenter);
        mViewBinding.mIMVoiceRecorderView.setVisibility(View.GONE);
        mViewBinding.inputLayout.setIMVoiceRecorderView(mViewBinding.mIMVoiceRecorderView);

        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.commonTopTitle.actionbarTitle.setText("消息");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            Serializable bean = bundle.getSerializable(BUNDLE_KEY_USERINFO);
            if(bean != null && (bean instanceof UserInfo)){
                otherUserInfo = (UserInfo)bean;
                // Only a peer with a non-empty ring_id gets a session; an empty one falls through
                // to the error below.
                if(!TextUtils.isEmpty(otherUserInfo.ring_id)){ // 接收会话用户
                    mPresenter.onStartChatToOther(IMConstant.CHATTYPE_SINGLE, otherUserInfo.ring_id);
                    // pageIndex goes from 0 to 1 here, so the first request is for page 1.
                    mPresenter.getAllMessageListByOtherID(IMBaseMsgEntity.class, ++myView.pageIndex);
                    mViewBinding.commonTopTitle.actionbarTitle.setText(TextUtils.isEmpty(otherUserInfo.user_name) ? "消息" : Strings.nullToEmpty(otherUserInfo.user_name));
                    // Parameters for the list view are the peer's name, chat type 1 and page 0,
                    // kept separate from pageIndex.
                    HashMap<String, Object> stringObjectMap = Maps.newHashMap();
                    stringObjectMap.put("UserName", Strings.nullToEmpty(otherUserInfo.user_name));
                    stringObjectMap.put("ChatType", 1);
                    stringObjectMap.put("PageIndex", 0);
                    mViewBinding.tRecyclerView.setParam(stringObjectMap);
                    return;
                }
            }
        }
        // Reached when the arguments are missing, hold something other than UserInfo, or the peer
        // has no ring_id.
        myView.showSnackbar("信息错误");
        pop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A voice clip still playing when the fragment is destroyed is stopped through the shared
        // static listener.
        if(IMChatVoicePlayClickListener.currentPlayListener != null && IMChatVoicePlayClickListener.isPlaying){
            IMChatVoicePlayClickListener.currentPlayListener.stopPlayVoice(); // 停止语音播放
        }
    }

    /**
     * Receives presenter callbacks and writes back into the fragment's binding, guarding each
     * access with null checks.
     */
    private static class MyView extends IMMVPView {
        IMChatFragment mFragment;
        /**
         * The last requested page. It starts at 0, is raised before a load by the first load and
         * by pull-to-refresh, and is reused unchanged by reGetChatMessageList.
         */
        int pageIndex = 0;

        MyView(IMChatFragment fragment) {
            mFragment = fragment;
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void setTitileName(String titleName) {
            super.setTitileName(titleName);
        }

        @Override
        public <T extends IMBaseMsgEntity> void updateMessageList(List<T> data) {
            if(mFragment != null && mFragment.mViewBinding != null && mFragment.mViewBinding.tRecyclerView != null){
                // The whole list is replaced, not appended.
                mFragment.mViewBinding.tRecyclerView.replaceData(data);
                // A running spinner means the user pulled down, so the view jumps to the top.
                // Otherwise, for example after a new message in a 20-item list, it scrolls to
                // position 19.
                if(mFragment.mViewBinding.swiperefresh != null &&
                        mFragment.mViewBinding.swiperefresh.isRefreshing()){ // 下拉滑动到顶部
                    mFragment.mViewBinding.tRecyclerView.scrollToPosition(0);
                }else{ // 新接受消息滑动到底部
                    mFragment.mViewBinding.tRecyclerView.scrollToPosition(mFragment.mViewBinding.tRecyclerView.getAdapter().getItemCount() - 1);
                }
            }

            if(mFragment != null && mFragment.mViewBinding != null){
                // Placed outside the list check, so the spinner is stopped even when the list view
                // is missing.
                mFragment.mViewBinding.swiperefresh.setRefreshing(false);
            }
        }

        @Override
        public void showSnackbar(String message) {
            super.showSnackbar(message);
        }

        @Override
        public void onSendMessageBefore(IMBaseMsgEntity msg) {
            super.onSendMessageBefore(msg);
            // Before sending, the message gets the logged-in user's UserInfo string under
            // _UserInfoSendKey and the peer's under _UserInfoReceiveKey; each is skipped if
            // unavailable.
            if(mFragment != null && msg != null){
                if(mFragment.mContext != null){
                    UserInfo sendUserInfo = UserInfo.getInstance(mFragment.mContext);
                    if(sendUserInfo != null){
                        msg.setAttribute("_UserInfoSendKey", sendUserInfo.toString());
                    }
                }
                if(mFragment.otherUserInfo != null){
                    msg.setAttribute("_UserInfoReceiveKey", mFragment.otherUserInfo.toString());
                }
            }
        }

        @Override
        public void onSendMessageAfter(IMBaseMsgEntity msg) {
            super.onSendMessageAfter(msg);
            // After a send, the current page is fetched again so the list includes the new
            // message.
            reGetChatMessageList();
        }

        @Override
        public void reGetChatMessageList() {
            super.reGetChatMessageList();
            if(mFragment != null && mFragment.mPresenter != null){
                // Reloads pageIndex as is, without advancing it.
                mFragment.mPresenter.getAllMessageListByOtherID(IMBaseMsgEntity.class, pageIndex);
            }
        }

        @Override
        public void updateChatList() {
            if (mFragment != null && mFragment.mViewBinding.tRecyclerView != null && mFragment.mViewBinding.tRecyclerView.getAdapter() != null){
                // Only redraws the existing items; no data is fetched.
                mFragment.mViewBinding.tRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
