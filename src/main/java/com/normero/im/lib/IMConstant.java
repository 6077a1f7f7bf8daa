/*
 * Holds shared keys and int codes: extra keys for passing chat parameters between screens, chat
 * type codes, and the names of extension attributes read from or written onto chat messages.
 * Everything is a compile-time constant.
 */
package com.normero.im.lib;

public class IMConstant {

    // 跳转相关
    public static final String EXTRA_TYPE = "type";
    /**
     * Keys only; nothing here checks or supplies the values stored under them.
     */
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_USER_ID = "userId";


    /**
     * Plain int codes 1, 2 and 3, separate from the SDK's EMMessage.ChatType enum; nothing in this
     * class maps between the two.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    /**
     * 扩展属性，是否语音通话
     */
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    /**
     * 扩展属性，是否视频通话
     */
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    /**
     * 扩展属性，发送方的用户信息
     */
    public static final String ATTRIBUTE_USER_INFO_SEND_KEY = "_UserInfoSendKey";
    /**
     * 扩展属性，接收方的用户信息
     */

    public static final String ATTRIBUTE_USER_INFO_RECEIVE_KEY = "_UserInfoReceiveKey";

    public static final String ATTRIBUTE_CODE = "code";
    /**
     * 表情ID 可以根据表情ID映射到对应的表情图片(对应静态表情)
     */
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    /**
     * 是否为大表情消息(对应大表情)
     */
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";


    /**
     * @群@消息的扩展属性
     */
    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";
    /**
     * @全部群成员 的常量
     */
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";

}
