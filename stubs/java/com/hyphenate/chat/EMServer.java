// Stand-in for the Hyphenate IM server (not served here), kept in process: accounts, each user's
// conversations, and stored attachments. Not part of the SDK's surface: EMClient and
// EMChatManager talk to it, and tests may use send() to deliver a message as another user
// (it reaches the logged-in user's message listeners; one that reaches a logged-out user goes to
// the listeners once, when that user next logs in, as the IM service hands on offline messages),
// ack() to read one as its recipient, and reset() to start from an empty server.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EMServer {
    static final int ERROR_INVALID_USER_NAME = 101;
    static final int ERROR_USER_ALREADY_LOGIN = 200;
    static final int ERROR_NOT_LOGGED_IN = 201;
    static final int ERROR_INVALID_PASSWORD = 202;
    static final int ERROR_FILE_NOT_FOUND = 400;
    static final int ERROR_FILE_DOWNLOAD = 401;
    static final int ERROR_ATTRIBUTE = 500;
    /** The app shows its "invalid content" text for this code. */
    static final int ERROR_INVALID_CONTENT = 501;

    private static final String FILE_URL_PREFIX = "emfile://";
    private static final EMServer sInstance = new EMServer();

    /** Account passwords; an account is opened by its first login (the app's backend hands out the IM id and password). */
    private final Map<String, String> mPasswords = new HashMap<>();
    /** user -> (other party -> conversation) */
    private final Map<String, Map<String, EMConversation>> mConversations = new HashMap<>();
    /** remote url -> secret; the file itself is named after the url */
    private final Map<String, String> mFileSecrets = new HashMap<>();
    /** user -> the messages that reached the user while logged out, not yet handed on by a login */
    private final Map<String, List<EMMessage>> mOffline = new HashMap<>();

    public static EMServer getInstance() {
        return sInstance;
    }

    /** Forgets every account, conversation and stored file. */
    public synchronized void reset() {
        mPasswords.clear();
        mConversations.clear();
        mFileSecrets.clear();
        mOffline.clear();
    }

    synchronized int login(String user, String password) {
        if (user == null || user.trim().isEmpty()) {
            return ERROR_INVALID_USER_NAME;
        }
        String known = mPasswords.get(user);
        if (known == null) {
            mPasswords.put(user, password == null ? "" : password);
            return 0;
        }
        return known.equals(password == null ? "" : password) ? 0 : ERROR_INVALID_PASSWORD;
    }

    /** A copy of the user's conversations by other party, in the order they began. */
    synchronized Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> map = mConversations.get(user);
        return map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
    }

    synchronized EMConversation conversation(String user, String otherParty, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> map = mConversations.get(user);
        if (map == null) {
            if (!create) {
                return null;
            }
            map = new LinkedHashMap<>();
            mConversations.put(user, map);
        }
        EMConversation conversation = map.get(otherParty);
        if (conversation == null && create) {
            conversation = new EMConversation(otherParty, type);
            map.put(otherParty, conversation);
        }
        return conversation;
    }

    /**
     * Sends the message as {@code from}: it is stored in the sender's conversation, its attachment
     * uploaded, then copied into the recipient's conversation (a recipient that never logged in
     * still gets one) with the attachment downloaded. The status goes INPROGRESS, then SUCCESS or
     * FAIL, and the message's status callback hears the end. Delivers to the logged-in user's
     * message listeners when the recipient is logged in, else keeps it for the recipient's next login.
     */
    public void send(String from, EMMessage message) {
        String msgId = message.getMsgId().isEmpty() ? UUID.randomUUID().toString() : message.getMsgId();
        message.setSent(msgId, from, System.currentTimeMillis());
        message.setStatus(EMMessage.Status.INPROGRESS);
        message.setProgress(0);
        EMCallBack callback = message.getMessageStatusCallback();
        int error = 0;
        String reason = null;
        EMMessage copy = null;
        synchronized (this) {
            conversation(from, message.getTo(), EMConversation.EMConversationType.Chat, true).add(message);
            EMMessageBody body = message.getBody();
            if (body instanceof EMTextMessageBody && isEmpty(((EMTextMessageBody) body).getMessage())) {
                error = ERROR_INVALID_CONTENT;
                reason = "empty text";
            } else if (body instanceof EMFileMessageBody) {
                EMFileMessageBody fileBody = (EMFileMessageBody) body;
                try {
                    upload(fileBody);
                } catch (IOException e) {
                    error = ERROR_FILE_NOT_FOUND;
                    reason = e.getMessage();
                }
            }
            if (error == 0) {
                copy = message.copyForRecipient();
                conversation(message.getTo(), from, EMConversation.EMConversationType.Chat, true).add(copy);
                if (copy.getBody() instanceof EMFileMessageBody) {
                    download(copy);
                }
                message.setProgress(100);
                message.setStatus(EMMessage.Status.SUCCESS);
            } else {
                message.setStatus(EMMessage.Status.FAIL);
            }
        }
        if (callback != null) {
            if (error == 0) {
                if (message.getBody() instanceof EMFileMessageBody) {
                    callback.onProgress(100, "");
                }
                callback.onSuccess();
            } else {
                callback.onError(error, reason);
            }
        }
        if (copy != null && message.getTo().equals(EMClient.getInstance().getCurrentUser())) {
            List<EMMessage> received = new ArrayList<>();
            received.add(copy);
            EMClient.getInstance().chatManager().onReceived(received);
        } else if (copy != null) {
            synchronized (this) {
                mOffline.computeIfAbsent(message.getTo(), user -> new ArrayList<>()).add(copy);
            }
        }
    }

    /** The messages that reached the user while logged out, each handed on once. */
    synchronized List<EMMessage> takeOffline(String user) {
        List<EMMessage> offline = mOffline.remove(user);
        return offline == null ? new ArrayList<>() : offline;
    }

    /**
     * The recipient {@code reader} has read message {@code msgId} from {@code sender}: both copies
     * are marked acked, and the sender's listeners hear it when the sender is logged in.
     */
    public void ack(String reader, String sender, String msgId) {
        EMMessage senderCopy = null;
        synchronized (this) {
            EMConversation readerSide = conversation(reader, sender, EMConversation.EMConversationType.Chat, false);
            EMMessage readerCopy = readerSide == null ? null : readerSide.find(msgId);
            if (readerCopy != null) {
                readerCopy.setAcked(true);
            }
            EMConversation senderSide = conversation(sender, reader, EMConversation.EMConversationType.Chat, false);
            senderCopy = senderSide == null ? null : senderSide.find(msgId);
            if (senderCopy != null) {
                senderCopy.setAcked(true);
            }
        }
        if (senderCopy != null && sender.equals(EMClient.getInstance().getCurrentUser())) {
            List<EMMessage> read = new ArrayList<>();
            read.add(senderCopy);
            EMClient.getInstance().chatManager().onRead(read);
        }
    }

    /** Stores the sender's file and gives the body its remote url and secret. */
    private void upload(EMFileMessageBody body) throws IOException {
        File local = body.getLocalUrl() == null ? null : new File(body.getLocalUrl());
        if (local == null || !local.isFile()) {
            throw new IOException("file not found: " + body.getLocalUrl());
        }
        String url = FILE_URL_PREFIX + UUID.randomUUID();
        String secret = UUID.randomUUID().toString();
        Files.copy(local.toPath(), storedFile(url).toPath(), StandardCopyOption.REPLACE_EXISTING);
        mFileSecrets.put(url, secret);
        body.setRemoteUrl(url);
        body.setSecret(secret);
        if (body instanceof EMImageMessageBody) {
            ((EMImageMessageBody) body).setThumbnailUrl(url);
            ((EMImageMessageBody) body).setThumbnailSecret(secret);
        }
    }

    /**
     * Downloads a received message's attachment (and an image's thumbnail, which is the image) to
     * the recipient's local path. False when the stored file is gone.
     */
    synchronized boolean download(EMMessage message) {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        if (body.getLocalUrl() == null) {
            File dir = new File(EMClient.getInstance().filesDir(), "im_" + message.getTo());
            body.setLocalUrl(new File(dir, message.getMsgId() + "_" + body.getFileName()).getAbsolutePath());
        }
        boolean ok = copyStored(body.getRemoteUrl(), null, body.getLocalUrl());
        body.setDownloadStatus(ok ? EMFileMessageBody.EMDownloadStatus.SUCCESSED : EMFileMessageBody.EMDownloadStatus.FAILED);
        if (body instanceof EMImageMessageBody) {
            EMImageMessageBody image = (EMImageMessageBody) body;
            image.setThumbnailLocalPath(body.getLocalUrl());
            image.setThumbnailDownloadStatus(body.downloadStatus());
        }
        return ok;
    }

    /**
     * Copies the stored file behind {@code remoteUrl} to {@code localPath}. A non-null
     * {@code secret} must match the file's secret. False when it is missing or the secret is wrong.
     */
    synchronized boolean copyStored(String remoteUrl, String secret, String localPath) {
        String known = remoteUrl == null ? null : mFileSecrets.get(remoteUrl);
        if (known == null || (secret != null && !secret.equals(known)) || localPath == null) {
            return false;
        }
        try {
            File target = new File(localPath);
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            Files.copy(storedFile(remoteUrl).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private File storedFile(String remoteUrl) {
        File dir = new File(EMClient.getInstance().filesDir(), "im_server");
        dir.mkdirs();
        return new File(dir, remoteUrl.substring(FILE_URL_PREFIX.length()));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
