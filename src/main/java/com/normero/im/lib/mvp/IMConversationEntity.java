/*
 * List item for one chat conversation. It wraps the SDK conversation and its last message and
 * gives the list the user name, unread count, type and last message time. getPageAt builds the
 * whole list: it asks IMMVPModule for the conversations together with a Comparator, either the one
 * passed as the page parameter or a default that puts the newest last-message time first. The
 * package-private setters fill these fields in from within this package.
 */
package com.normero.im.lib.mvp;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.io.Serializable;
import java.util.Comparator;

import rx.Observable;

public class IMConversationEntity implements IListBean, Serializable {
    /**
     * Holds 0 until setLastMsgTime is called; the default ordering in getPageAt compares this
     * value.
     */
    private long lastMsgTime;
    private EMMessage lastMessage;
    /** 会话 */
    private EMConversation conversation;
    public long getLastMsgTime() {
        return lastMsgTime;
    }

    void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public IMBaseMsgEntity getLastMessage() {
        // The conversation's last message is taken on the first call and kept. Each call returns a
        // new wrapper, or null when neither is set.
        if (lastMessage == null && conversation != null) {
            lastMessage = conversation.getLastMessage();
        }
        return lastMessage == null ? null : new IMBaseMsgEntity()
                .setEMMessage(lastMessage);
    }

    void setLastMessage(EMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }
    void setConversation(EMConversation conversation){
        this.conversation = conversation;
    }
    public String getUserName(){
        // Unlike getLastMessage, this reads the conversation's last message on every call and
        // returns "" when there is no conversation or no message.
        return conversation!=null&&conversation.getLastMessage()!=null?conversation.getLastMessage().getUserName():"";
    }
    public int getUnreadMsgCount(){
        return conversation!=null?conversation.getUnreadMsgCount():0;
    }
    public enum IMConversationType {
        Chat,
        GroupChat,
        ChatRoom,// 聊天室
        DiscussionGroup, // 讨论组
        HelpDesk // 在线聊天
    }
    /**
     * Maps the SDK type by name; with no conversation, or a type not listed, it returns Chat.
     */
    public IMConversationType getType(){
        if(conversation != null){
            switch (conversation.getType()){
                /** 表示单聊 */
                case Chat:
                    return IMConversationType.Chat;
                /** 表示群聊 */
                case GroupChat:
                    return IMConversationType.GroupChat;
                /** 表示聊天室 */
                case ChatRoom:
                    return IMConversationType.ChatRoom;
                /** 表示讨论组 */
                case DiscussionGroup:
                    return IMConversationType.DiscussionGroup;
                /** 表示在线客服 */
                case HelpDesk:
                    return IMConversationType.HelpDesk;
            }
        }
        return IMConversationType.Chat;
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        IMMVPModule module = new IMMVPModule();
        /**只替换排序功能，默认按照最后的消息排序*/
        Comparator comparator;
        if(param != null && param instanceof Comparator) {
            comparator = (Comparator) param;
        } else {
            comparator = new Comparator<IMConversationEntity>() {
                @Override
                public int compare(IMConversationEntity con1, IMConversationEntity con2) {
                    if (con1 != null && con2 != null) {
                        // Sorts in descending order: comparing an entity at 200 with one at 100
                        // gives -1, so the 200 entry comes first. If either entity is null, the
                        // result is 1.
                        return con1.getLastMsgTime() == con2.getLastMsgTime() ? 0 : con2.getLastMsgTime() > con1.getLastMsgTime() ? 1 : -1;
                    }
                    return 1;
                }
            };
        }
        return module.getConversationList(IMConversationEntity.class, comparator);
    }
}
