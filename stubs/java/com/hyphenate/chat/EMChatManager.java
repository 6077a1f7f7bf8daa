// Stand-in for the Hyphenate IM SDK (not served here): sending, receiving and reading the
// logged-in user's messages, held by the in-process stand-in server (EMServer).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient mClient;
    private final List<EMMessageListener> mMessageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        mClient = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !mMessageListeners.contains(listener)) {
            mMessageListeners.add(listener);
        }
    }

    void removeMessageListeners() {
        mMessageListeners.clear();
    }

    /**
     * Sends as the logged-in user (see EMServer.send); without one the message fails with the
     * status callback's onError. Done when this returns.
     */
    public void sendMessage(EMMessage message) {
        String me = mClient.getCurrentUser();
        if (me == null) {
            message.setStatus(EMMessage.Status.FAIL);
            EMCallBack callback = message.getMessageStatusCallback();
            if (callback != null) {
                callback.onError(EMServer.ERROR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        EMServer.getInstance().send(me, message);
    }

    /** Tells the sender {@code to} that the logged-in user read message {@code msgId}. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        String me = mClient.getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMServer.ERROR_NOT_LOGGED_IN, "not logged in");
        }
        EMServer.getInstance().ack(me, to, msgId);
    }

    public void setMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** Blocking: downloads a received message's attachment again; the status callback hears the result. */
    public void downloadAttachment(EMMessage message) {
        download(message);
    }

    /** Blocking: downloads a received image's thumbnail (the stored image) again. */
    public void downloadThumbnail(EMMessage message) {
        download(message);
    }

    private void download(EMMessage message) {
        if (!(message.getBody() instanceof EMFileMessageBody) || message.direct() != EMMessage.Direct.RECEIVE) {
            return;
        }
        boolean ok = EMServer.getInstance().download(message);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onError(EMServer.ERROR_FILE_DOWNLOAD, "download failed");
            }
        }
    }

    /** Blocking: copies the stored file at {@code remoteUrl} to {@code localPath}; header "share-secret" must carry its secret. */
    public void downloadFile(String remoteUrl, String localPath, Map<String, String> headers, EMCallBack callback) {
        String secret = headers == null ? null : headers.get("share-secret");
        boolean ok = EMServer.getInstance().copyStored(remoteUrl, secret == null ? "" : secret, localPath);
        if (callback != null) {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onError(EMServer.ERROR_FILE_DOWNLOAD, "download failed: " + remoteUrl);
            }
        }
    }

    /** The logged-in user's conversations by other party (empty while logged out). */
    public Map<String, EMConversation> getAllConversations() {
        String me = mClient.getCurrentUser();
        return me == null ? new LinkedHashMap<>() : EMServer.getInstance().conversationsOf(me);
    }

    /** Null when there is none and {@code create} is false, or nobody is logged in. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean create) {
        String me = mClient.getCurrentUser();
        return me == null ? null : EMServer.getInstance().conversation(me, id, type, create);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    void onReceived(List<EMMessage> messages) {
        for (EMMessageListener listener : mMessageListeners) {
            listener.onMessageReceived(messages);
        }
    }

    void onRead(List<EMMessage> messages) {
        for (EMMessageListener listener : mMessageListeners) {
            listener.onMessageRead(messages);
        }
    }
}
