/*
 * Base view holder for one conversation row. With no conversation or no last message, binding only
 * calls showNullView. Otherwise, unless the subclass takes the row over through showAttributeMsg,
 * it resolves the other party and works out the chat type and title, the group or chat room name
 * when one is found and the user name otherwise. It then calls the subclass's hooks for avatar,
 * name, unread count and message digest. Time, failure mark and click listeners are set for every
 * row with a last message, and both bind overrides are final, so subclasses customize only through
 * the abstract hooks.
 */
package com.normero.im.lib.mvp;

import android.view.View;

import com.normero.im.lib.IMConstant;
import com.normero.im.lib.utils.IMUtils;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.util.DateUtils;

import java.util.Date;

public abstract class IMConversationListVH<T extends IMConversationEntity> extends BaseViewHolder<T>{

    /** 获取点击对象时用 */
    protected abstract void onItemSingleClick(T conversation);

    protected abstract void onItemLongClick(T conversation);

    /** 是否显示属性消息，true只显示属性消息，否则忽略 */
    protected abstract boolean showAttributeMsg(IMBaseMsgEntity lastMsg);

    protected abstract void showSendStatus(boolean b);
    protected abstract void showUnreadLabel(int unreadMsgCount);
    protected abstract void showTime(long msgTime, String msgTimeString);
    protected abstract void showMsgContent(String msgDigest);
    protected abstract void showAvatar(int type, String headImgUrl);
    protected abstract void showName(int type, String name, String nick);
    protected abstract void showNullView();

    private UserInfo mOtherUserInfo;
    public IMConversationListVH(View v) {
        super(v);
    }

    @Override
    public final void onBindViewHolder(View view, final int position, final T obj) {
        // Final, so subclasses cannot replace this entry point; it defers to the base class.
        super.onBindViewHolder(view, position, obj);
    }

    @Override
    public final void onBindViewHolder(View view, final T obj) {
        // Cleared on every bind so a recycled holder never keeps the previous row's user.
        mOtherUserInfo = null;
        if(obj != null) {
            IMBaseMsgEntity lastMsg = obj.getLastMessage();
            if(lastMsg != null) {
                // 是否是属性消息
                if (!showAttributeMsg(lastMsg)) {
                    if (mOtherUserInfo == null) mOtherUserInfo = IMUtils.getOtherUserInfo(view.getContext(), lastMsg);

                    // The conversation's user name doubles as the group or chat room id for the
                    // lookups below; the title falls back to it when no match is found.
                    String title = obj.getUserName();
                    int chatType = IMConstant.CHATTYPE_SINGLE;
                    if (obj.getType() == IMConversationEntity.IMConversationType.GroupChat) {
                        chatType = IMConstant.CHATTYPE_GROUP;
                        // 群聊显示群名字
                        EMGroup group = EMClient.getInstance().groupManager().getGroup(obj.getUserName());
                        if (group != null)
                            title = group.getGroupName();
                    } else if (obj.getType() == IMConversationEntity.IMConversationType.ChatRoom) {
                        chatType = IMConstant.CHATTYPE_CHATROOM;
                        // show chat room name
                        EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(obj.getUserName());
                        if (room != null)
                            title = room.getName();
                    }
                    showAvatar(chatType, mOtherUserInfo != null ? mOtherUserInfo.user_img : null);
                    showName(chatType, title, mOtherUserInfo == null ? "" : mOtherUserInfo.user_name);

                    // 显示未读消息
                    showUnreadLabel(obj.getUnreadMsgCount());

                    showMsgContent(IMUtils.getMessageDigest(lastMsg, mContext));
                }

                // 显示时间
                showTime(lastMsg.getMsgTime(), DateUtils.getTimestampString(new Date(lastMsg.getMsgTime())));

                // 保持和最后一条消息的状态一致
                showSendStatus(lastMsg.direct() == IMBaseMsgEntity.Direct.SEND && lastMsg.status() == IMBaseMsgEntity.Status.FAIL);

                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemSingleClick(obj);
                        }
                    });
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            onItemLongClick(obj);
                            // Returning true consumes the long press, so the single-click listener
                            // does not also fire.
                            return true;
                        }
                    });
                }
                // Returning here skips showNullView, which is reached only when there is no
                // conversation or no last message.
                return;
            }
        }
        showNullView();
    }

    /**
     * Null after a bind with no last message or where showAttributeMsg returned true.
     */
    protected UserInfo getOtherUserInfo(){ return mOtherUserInfo;}

}
