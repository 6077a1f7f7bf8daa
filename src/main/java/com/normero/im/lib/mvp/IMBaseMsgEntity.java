/*
 * Wraps an SDK EMMessage so that the app works with its own enums and body classes instead of SDK
 * types. It also serves as a list item that can load a page of chat history. Most getters return a
 * neutral value ("", 0 or false) when no message is set. status, direct, getChatType, getType and
 * the attribute readers, however, assume a message is present. The message is set through the
 * package-private setEMMessage or the copy constructor.
 */
package com.normero.im.lib.mvp;

import android.text.TextUtils;

import com.normero.im.lib.entity.IMBaseBody;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONArray;

import rx.Observable;

public class IMBaseMsgEntity implements IListBean, Serializable {
    /**
     * Shared by reference with any copy made through the copy constructor.
     */
    EMMessage message;

    public IMBaseMsgEntity() {
    }

    /**
     * Shallow copy: both entities wrap the same EMMessage, so attribute or listened changes made
     * through one show in the other.
     */
    IMBaseMsgEntity(IMBaseMsgEntity msgEntity) {
        message = msgEntity.message;
    }

    /**
     * Returns this so creation and wrapping can be chained.
     */
    IMBaseMsgEntity setEMMessage(EMMessage message) {
        this.message = message;
        return this;
    }

//----------------------- TOOL --------------------------//

    public long getMsgTime() {
        return message == null ? 0 : message.getMsgTime();
    }

    /**
     * Returns false both when the attribute is false and when it is missing or unreadable, because
     * the SDK exception is caught and only logged.
     */
    public boolean getBooleanAttribute(String key) {
        boolean returnValue = false;
        try {
            returnValue = message.getBooleanAttribute(key);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * The SDK overload with a default needs no catch; defaultValue is returned when the key is
     * absent.
     */
    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        return message.getBooleanAttribute(key, defaultValue);
    }

    /**
     * A missing attribute yields "". The exception is swallowed without logging, unlike in
     * getBooleanAttribute.
     */
    public String getStringAttribute(String key) {
        String defaultValue = "";
        try {
            defaultValue = message.getStringAttribute(key);
        } catch (HyphenateException ignored) {
        }
        return defaultValue;
    }

    public String getStringAttribute(String key, String defaultValue) {
        return message.getStringAttribute(key, defaultValue);
    }

    /**
     * Does nothing for a null message or an empty key or value, so an empty string cannot be
     * written to overwrite an attribute.
     */
    public void setAttribute(String key, String value) {
        if (message == null) {
            return;
        }
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        message.setAttribute(key, value);
    }

    /**
     * Returns null when the attribute is absent or unreadable; the exception is only logged.
     */
    public JSONArray getJSONArrayAttribute(String key) {
        JSONArray array = null;
        try {
            array = message.getJSONArrayAttribute(key);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return array;
    }

    public String getUserName() {
        return message != null ? message.getUserName() : "";
    }

    public String getFrom() {
        return message != null ? message.getFrom() : "";
    }

    public String getTo() {
        return message != null ? message.getTo() : "";
    }

    public boolean isAcked() {
        return message != null ? message.isAcked() : false;
    }

    public String getMsgId() {
        return message != null ? message.getMsgId() : "";
    }

    public int progress() {
        return message != null ? message.progress() : 0;
    }

    public boolean isListened() {
        return message != null ? message.isListened() : false;
    }

    public void setListened(boolean isListened) {
        if (message != null) {
            message.setListened(isListened);
        }
    }

    /**
     * Adapts the app's IMCallBack to an EMCallBack and forwards each call unchanged. A null
     * message or callback leaves any earlier callback in place.
     */
    public synchronized void setMessageStatusCallback(final IMCallBack msgCallBack) {
        if (message == null || msgCallBack == null) {
            return;
        }

        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                msgCallBack.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                msgCallBack.onError(i, s);
            }

            @Override
            public void onProgress(int i, String s) {
                msgCallBack.onProgress(i, s);
            }
        });
    }

    /**
     * Maps the SDK status one to one; any SDK value not listed becomes FAIL.
     */
    public Status status() {
        Status status;
        switch (message.status()) {
            case SUCCESS:
                status = Status.SUCCESS;
                break;
            case FAIL:
                status = Status.FAIL;
                break;
            case INPROGRESS:
                status = Status.INPROGRESS;
                break;
            case CREATE:
                status = Status.CREATE;
                break;
            default:
                status = Status.FAIL;
        }
        return status;
    }

    /**
     * Picks a wrapper by the body's runtime type. Video, voice and image are tested before
     * EMFileMessageBody, so if one of them is also a file body the earlier branch wins. Video and
     * location bodies match but produce no wrapper, so they return null, as a null message or an
     * unknown body does.
     */
    public IMBaseBody getBody() {
        IMBaseBody baseBody = null;
        if (message != null) {
            EMMessageBody body = message.getBody();
            if (body instanceof EMTextMessageBody) {
                baseBody = new IMBodyText((EMTextMessageBody) body);
            } else if (body instanceof EMVideoMessageBody) {
            } else if (body instanceof EMVoiceMessageBody) {
                baseBody = new IMBodyVoice((EMVoiceMessageBody) body);
            } else if (body instanceof EMImageMessageBody) {
                baseBody = new IMBodyImage((EMImageMessageBody) body);
            } else if (body instanceof EMFileMessageBody) {
                baseBody = new IMBodyFile((EMFileMessageBody) body);
            } else if (body instanceof EMLocationMessageBody) {
            } else if (body instanceof EMCmdMessageBody) {
                baseBody = new IMBodyCMD((EMCmdMessageBody) body);
            }
        }
        return baseBody;
    }

    /**
     * Returns null for an SDK direction other than SEND or RECEIVE.
     */
    public Direct direct() {
        Direct direct = null;
        switch (message.direct()) {
            case SEND:
                direct = Direct.SEND;
                break;
            case RECEIVE:
                direct = Direct.RECEIVE;
                break;
        }
        return direct;
    }

    /**
     * Starts as Chat, which remains if the SDK type matches no case.
     */
    public ChatType getChatType() {
        ChatType type = ChatType.Chat;
        switch (message.getChatType()) {
            case Chat:
                type = ChatType.Chat;
                break;
            case GroupChat:
                type = ChatType.GroupChat;
                break;
            case ChatRoom:
                type = ChatType.ChatRoom;
                break;
        }
        return type;
    }

    /**
     * Starts as TXT, which remains for an unmatched SDK type.
     */
    public Type getType() {
        Type type = Type.TXT;
        switch (message.getType()) {
            case TXT:
                type = Type.TXT;
                break;
            case IMAGE:
                type = Type.IMAGE;
                break;
            case VIDEO:
                type = Type.VIDEO;
                break;
            case LOCATION:
                type = Type.LOCATION;
                break;
            case VOICE:
                type = Type.VOICE;
                break;
            case FILE:
                type = Type.FILE;
                break;
            case CMD:
                type = Type.CMD;
                break;
        }
        return type;
    }

    /**
     * Expects param to be a Map with UserName, ChatType and PageIndex. ChatType and PageIndex are
     * parsed with Integer.parseInt from their toString, e.g. {UserName: "bob", ChatType: 1,
     * PageIndex: 0}. A missing key throws NullPointerException and a non-numeric value throws
     * NumberFormatException. A non-Map param returns null.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        Observable observable = null;
        if (param != null && param instanceof Map) {
            Map map = (Map) param;
            observable = new IMMVPModule().getAllMessageListByOtherID(IMBaseMsgEntity.class,
                    map.get("UserName").toString(),
                    Integer.parseInt(map.get("ChatType").toString()),
                    Integer.parseInt(map.get("PageIndex").toString()));
        }
        return observable;
    }

    public enum Status {
        SUCCESS, // 消息发送成功
        FAIL, // 消息发送失败
        INPROGRESS, // 消息发送中
        CREATE // 消息已创建
    }

    /**
     * App-side mirror of the SDK message types; getType maps into it.
     */
    public enum Type {
        TXT, // 文本消息
        IMAGE, // 图片消息
        VIDEO, // 视频消息
        LOCATION, // 位置消息
        VOICE, // 语音消息
        FILE, // 文件消息
        CMD // 透传消息，透传消息是指不会在对话列表界面显示的消息，即为不存DB也不会有通知栏提醒的消息。SDK仅提供接收透传消息的接口和发送透传消息的接口，不对透传消息做存储和其它处理。
    }

//----------------------- TOOL --------------------------//

    public enum Direct {
        SEND, // 发送， 即此消息是由本方发出的
        RECEIVE // 接收， 即此消息是由对方发出的
    }

    public enum ChatType {
        Chat, // 单聊，一对一的聊天
        GroupChat, // 群聊
        ChatRoom, // 聊天室
    }
}
