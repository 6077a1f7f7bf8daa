/*
 * Starts the chat SDK once per instance and only in the app's main process. It then registers a
 * single message listener that turns each SDK callback into an IMMsgChangeEvent posted on the
 * shared EventBus. For received messages it also drives the optional notifier. The event's
 * presenter count and current conversation name are read right after postEvent returns, so they
 * reflect only the handling done by then. From them it chooses between a batch alert, a
 * per-message new-message alert, or just vibrate-and-tone for the open conversation.
 */
package com.normero.im.lib;

import android.content.Context;
import android.text.TextUtils;

import com.normero.im.lib.eventbus.IMMsgChangeEvent;
import com.normero.im.lib.mvp.IMBaseNotifier;
import com.normero.im.lib.utils.IMUtils;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

import java.util.List;

public class IMinit {
    //IM是否被初始化
    private boolean sdkInited = false;
    /**
     * Copied from IMOptions at init. It stays null when options or their notifier are null, which
     * turns off all alerts.
     */
    private IMBaseNotifier mIMBaseNotifier;


    /**
     * Returns true if already started or if startup succeeds. Returns false in a process whose
     * name differs from the package name. A false result leaves sdkInited unset, so a later call
     * from the main process still starts the SDK.
     */
    public boolean init(Context context, IMOptions options) {
        if (sdkInited) {
            return true;
        }
        // 获取当前进程 id
        int pid = android.os.Process.myPid();
        // 获取当前进程名
        String processAppName = IMUtils.getAppName(context, pid);
        // 只在以包名为进程名的主进程中初始化SDK，如果查到的process name不是APP的process name就立即返回
        if (processAppName == null || !processAppName.equalsIgnoreCase(context.getPackageName())) {
            return false;
        }
        // 初始化环信SDK
        EMClient.getInstance().init(context, options == null?initChatOptions():options.getOptions());
        // debug mode
        EMClient.getInstance().setDebugMode(false);
        // With null options, initChatOptions supplies the defaults and there is no notifier.
        mIMBaseNotifier = options == null? null :options.getNotifier();
        // The early return on sdkInited keeps this from running twice, so the listener is added
        // only once per instance.
        registerMessageListener();
        sdkInited = true;
        return true;
    }

    /**
     * Used only when init receives null options. It builds a fresh EMOptions that is separate from
     * any IMOptions.
     */
    private EMOptions initChatOptions(){
        EMOptions options = new EMOptions();
        // 添加好友时需要验证
        options.setAcceptInvitationAlways(false);
        // 设置是否需要已读回执
        options.setRequireAck(true);
        // 不需要送达回执
        options.setRequireDeliveryAck(false);

        return options;
    }

    /**
     * 全局事件监听
     */
    private void registerMessageListener() {
        // Each callback posts one event with its own command code.
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                IMMsgChangeEvent changeEvent = new IMMsgChangeEvent(IMMsgChangeEvent.IM_MESSAGE_RECEIVED);
                // Only the received-message event carries the message list in data.
                changeEvent.data = messages;
                EventBus.getInstance().postEvent(changeEvent);
                // 未设置通知器时不做提示
                if (mIMBaseNotifier == null) {
                    return;
                }
                // Zero means getCommond was never called on this event during posting, so all
                // messages go to onNewMesg as one batch.
                if(changeEvent.getPresenterCount() <= 0){
                    mIMBaseNotifier.onNewMesg(messages);
                }else{
                    // Example: toChatUsername is "bob". A single-chat message from bob matches
                    // through getFrom and only vibrates and plays a tone. A message from "amy"
                    // goes to onNewMsg.
                    String toChatUsername = changeEvent.getToChatUsername();
                    for (EMMessage message : messages) {
                        String username = null;
                        // 群组消息
                        if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                            // For group and chat-room messages the recipient is the group, which
                            // identifies the conversation.
                            username = message.getTo();
                        } else {
                            // 单聊消息
                            username = message.getFrom();
                        }
                        // 如果是当前会话的消息，只振动和播放提示音
                        if (!TextUtils.isEmpty(username) && (username.equals(toChatUsername) || message.getTo().equals(toChatUsername))) {
                            mIMBaseNotifier.vibrateAndPlayTone(message);
                        } else {
                            // 如果消息不是和当前聊天ID的消息
                            mIMBaseNotifier.onNewMsg(message);
                        }
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {
                // The remaining callbacks post only the command code; their message lists are not
                // attached.
                EventBus.getInstance().postEvent(new IMMsgChangeEvent(IMMsgChangeEvent.CMD_MESSAGE_RECEIVED));
            }

            @Override
            public void onMessageRead(List<EMMessage> list) {
                EventBus.getInstance().postEvent(new IMMsgChangeEvent(IMMsgChangeEvent.MESSAGE_READ_ACK_RECEIVED));
            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {
                EventBus.getInstance().postEvent(new IMMsgChangeEvent(IMMsgChangeEvent.MESSAGE_DELIVERY_ACK_RECEIVED));
            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {
                EventBus.getInstance().postEvent(new IMMsgChangeEvent(IMMsgChangeEvent.MESSAGE_CHANGED));
            }
        });
    }

}
