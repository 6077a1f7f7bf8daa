// Stand-in for the Hyphenate IM SDK (not served here): one user's conversation with one other
// party, its messages oldest first. Held by the stand-in server (EMServer) per user.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        Chat,
        GroupChat,
        ChatRoom,
        DiscussionGroup,
        HelpDesk
    }

    private final String mConversationId;
    private final EMConversationType mType;
    private final List<EMMessage> mMessages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        mConversationId = conversationId;
        mType = type;
    }

    public String conversationId() {
        return mConversationId;
    }

    public EMConversationType getType() {
        return mType;
    }

    /** Null while the conversation is empty. */
    public synchronized EMMessage getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    /** A copy of the messages, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(mMessages);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : mMessages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : mMessages) {
            message.setUnread(false);
        }
    }

    /** Adds the message unless this conversation already holds it (a resend). */
    synchronized void add(EMMessage message) {
        if (!mMessages.contains(message)) {
            mMessages.add(message);
        }
    }

    synchronized EMMessage find(String msgId) {
        for (EMMessage message : mMessages) {
            if (message.getMsgId().equals(msgId)) {
                return message;
            }
        }
        return null;
    }
}
