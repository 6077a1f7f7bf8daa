/*
 * Event posted on the EventBus for chat changes, carrying one of five command codes. Each
 * getCommond call also increments presenterCount, so after posting the sender can tell how many
 * reads took place. toChatUsername starts empty and is filled in by whoever handles the event.
 */
package com.normero.im.lib.eventbus;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class IMMsgChangeEvent extends BaseEventModel {
    public static final int IM_MESSAGE_RECEIVED = 0x0001;
    public static final int CMD_MESSAGE_RECEIVED = 0x0002;
    public static final int MESSAGE_READ_ACK_RECEIVED = 0x0003;
    public static final int MESSAGE_DELIVERY_ACK_RECEIVED = 0x0004;
    public static final int MESSAGE_CHANGED = 0x0005;

    private int presenterCount = 0;
    private String toChatUsername = ""; //当前会话

    public IMMsgChangeEvent(int commond) {
        super(commond);
    }

    @Override
    public int getCommond() {
        // Side effect: each read counts as one reader, so a handler that calls this twice counts
        // twice, and a handler that never calls it counts zero.
        presenterCount++;
        return super.getCommond();
    }

    public int getPresenterCount() {
        return presenterCount;
    }

    public void setToChatUsername(String toChatUsername) {
        this.toChatUsername = toChatUsername;
    }

    public String getToChatUsername() {
        return toChatUsername;
    }
}
