// Stand-in for the Hyphenate IM SDK (not served here): one chat message. A message is created
// here by the sender, given its id, sender and time by EMChatManager.sendMessage, and copied by
// the stand-in server (EMServer) into the recipient's conversation.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum ChatType {
        Chat,
        GroupChat,
        ChatRoom
    }

    public enum Status {
        SUCCESS,
        FAIL,
        INPROGRESS,
        CREATE
    }

    public enum Direct {
        SEND,
        RECEIVE
    }

    public enum Type {
        TXT,
        IMAGE,
        VIDEO,
        LOCATION,
        VOICE,
        FILE,
        CMD
    }

    private final Type mType;
    private final EMMessageBody mBody;
    /**
     * The id stays empty until EMServer.send gives it one through setSent, so a message has no id
     * before it is sent. The SDK, unlike this stub, gives each message its id when the message is
     * created.
     */
    private String mMsgId = "";
    private String mFrom = "";
    private String mTo = "";
    private long mMsgTime;
    private Status mStatus = Status.CREATE;
    private Direct mDirect = Direct.SEND;
    private ChatType mChatType = ChatType.Chat;
    private final Map<String, Object> mAttributes = new HashMap<>();
    private boolean mAcked;
    private boolean mListened;
    private boolean mUnread;
    private int mProgress;
    private EMCallBack mStatusCallback;

    private EMMessage(Type type, EMMessageBody body, String to) {
        mType = type;
        mBody = body;
        mTo = to == null ? "" : to;
        String me = EMClient.getInstance().getCurrentUser();
        mFrom = me == null ? "" : me;
        mMsgTime = System.currentTimeMillis();
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(Type.TXT, new EMTextMessageBody(content), to);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int length, String to) {
        return new EMMessage(Type.VOICE, new EMVoiceMessageBody(new File(filePath), length), to);
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        EMImageMessageBody body = new EMImageMessageBody(new File(imagePath));
        body.setSendOriginalImage(sendOriginalImage);
        return new EMMessage(Type.IMAGE, body, to);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String address, String to) {
        return new EMMessage(Type.LOCATION, new EMLocationMessageBody(address, latitude, longitude), to);
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int length, String to) {
        return new EMMessage(Type.VIDEO, new EMVideoMessageBody(new File(videoPath), thumbPath, length), to);
    }

    public static EMMessage createFileSendMessage(String filePath, String to) {
        return new EMMessage(Type.FILE, new EMFileMessageBody(new File(filePath)), to);
    }

    /** The recipient's copy: same id, parties, time and attributes; its own body state; received and unread. */
    EMMessage copyForRecipient() {
        EMMessage copy = new EMMessage(mType, mBody.copyForRecipient(), mTo);
        copy.mMsgId = mMsgId;
        copy.mFrom = mFrom;
        copy.mMsgTime = mMsgTime;
        copy.mChatType = mChatType;
        copy.mAttributes.putAll(mAttributes);
        copy.mDirect = Direct.RECEIVE;
        copy.mStatus = Status.SUCCESS;
        copy.mUnread = true;
        return copy;
    }

    // ---- attributes ----

    public void setAttribute(String key, String value) {
        mAttributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        mAttributes.put(key, value);
    }

    public boolean getBooleanAttribute(String key) throws HyphenateException {
        Object value = mAttributes.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw new HyphenateException(EMServer.ERROR_ATTRIBUTE, "no boolean attribute " + key);
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = mAttributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = mAttributes.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        throw new HyphenateException(EMServer.ERROR_ATTRIBUTE, "no string attribute " + key);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = mAttributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** An attribute set as a string holding a JSON array. */
    public JSONArray getJSONArrayAttribute(String key) throws HyphenateException {
        Object value = mAttributes.get(key);
        if (value instanceof String) {
            try {
                return new JSONArray((String) value);
            } catch (JSONException e) {
                throw new HyphenateException(EMServer.ERROR_ATTRIBUTE, "attribute " + key + " is not a JSON array");
            }
        }
        throw new HyphenateException(EMServer.ERROR_ATTRIBUTE, "no JSON array attribute " + key);
    }

    // ---- state ----

    public void setStatus(Status status) {
        mStatus = status;
    }

    public Status status() {
        return mStatus;
    }

    public void setListened(boolean listened) {
        mListened = listened;
    }

    public boolean isListened() {
        return mListened;
    }

    public boolean isAcked() {
        return mAcked;
    }

    void setAcked(boolean acked) {
        mAcked = acked;
    }

    boolean isUnread() {
        return mUnread;
    }

    void setUnread(boolean unread) {
        mUnread = unread;
    }

    public int progress() {
        return mProgress;
    }

    void setProgress(int progress) {
        mProgress = progress;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        mStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return mStatusCallback;
    }

    // ---- identity ----

    void setSent(String msgId, String from, long time) {
        mMsgId = msgId;
        mFrom = from;
        mMsgTime = time;
        mDirect = Direct.SEND;
    }

    /** The other party: the recipient of a message I sent, else its sender; the target of a group or room message. */
    public String getUserName() {
        return mChatType != ChatType.Chat || mDirect == Direct.SEND ? mTo : mFrom;
    }

    public String getFrom() {
        return mFrom;
    }

    public String getTo() {
        return mTo;
    }

    public long getMsgTime() {
        return mMsgTime;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public EMMessageBody getBody() {
        return mBody;
    }

    public Direct direct() {
        return mDirect;
    }

    public ChatType getChatType() {
        return mChatType;
    }

    public Type getType() {
        return mType;
    }
}
