package com.normero.im.lib.mvp;

import com.normero.im.lib.IMConstant;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Reads the logged-in user's conversations and messages from the SDK. Lists are built when
 * subscribed to.
 */
public class IMMVPModule implements IMMVPContract.Module {
    /** Messages per page of a chat. */
    private static final int PAGE_SIZE = 20;

    public IMMVPModule() {
    }

    /**
     * One newObjectClass instance per conversation that has a message, sorted by sortComparator
     * (kept in SDK order when null).
     */
    @Override
    public <T extends IMConversationEntity> Observable<List<T>> getConversationList(Class<T> newObjectClass, Comparator<T> sortComparator) {
        return Observable.fromCallable(() -> {
            List<T> list = new ArrayList<>();
            for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
                EMMessage lastMessage = conversation.getLastMessage();
                if (lastMessage == null) {
                    continue;
                }
                T entity = newObjectClass.newInstance();
                entity.setConversation(conversation);
                entity.setLastMessage(lastMessage);
                entity.setLastMsgTime(lastMessage.getMsgTime());
                list.add(entity);
            }
            if (sortComparator != null) {
                Collections.sort(list, sortComparator);
            }
            return list;
        });
    }

    /**
     * Pages 1..startPosition of the chat with toChatUsername, oldest first (page 0 counts as 1),
     * and marks the chat read. Delivered on the main thread, as the presenter hands it straight
     * to the view.
     */
    @Override
    public <T extends IMBaseMsgEntity> Observable<List<T>> getAllMessageListByOtherID(Class<T> tClass, String toChatUsername, int chatType, int startPosition) {
        return Observable.fromCallable(() -> {
            List<T> list = new ArrayList<>();
            EMConversation conversation = EMClient.getInstance().chatManager()
                    .getConversation(toChatUsername, toConversationType(chatType), false);
            if (conversation == null) {
                return list;
            }
            conversation.markAllMessagesAsRead();
            List<EMMessage> messages = conversation.getAllMessages();
            int count = Math.max(startPosition, 1) * PAGE_SIZE;
            for (EMMessage message : messages.subList(Math.max(0, messages.size() - count), messages.size())) {
                T entity = tClass.newInstance();
                entity.setEMMessage(message);
                list.add(entity);
            }
            return list;
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the conversation, or null when there is none yet.
     */
    @Override
    public Observable<EMConversation> getConversationByOtherID(String toChatUsername, int chatType) {
        return Observable.fromCallable(() -> EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, toConversationType(chatType), false));
    }

    @Override
    public int getUnreadMsgCountTotal() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    /** 1 single chat (also the fallback), 2 group, 3 chat room. */
    private static EMConversation.EMConversationType toConversationType(int chatType) {
        switch (chatType) {
            case IMConstant.CHATTYPE_GROUP:
                return EMConversation.EMConversationType.GroupChat;
            case IMConstant.CHATTYPE_CHATROOM:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }
}
