// Stand-in for the Hyphenate IM SDK (not served here): client options. The in-process IM store needs none of them, so they are taken and ignored.
package com.hyphenate.chat;

public class EMOptions {
    public void setAcceptInvitationAlways(boolean value) {}

    public void setRequireAck(boolean value) {}

    public void setRequireDeliveryAck(boolean value) {}

    public void setDeleteMessagesAsExitGroup(boolean value) {}

    public void setAutoAcceptGroupInvitation(boolean value) {}

    public void allowChatroomOwnerLeave(boolean value) {}

    public void setGCMNumber(String value) {}

    public void setHuaweiPushAppId(String value) {}

    public void setRestServer(String value) {}

    public void setIMServer(String value) {}

    public void setAppKey(String value) {}

    public void setMipushConfig(String appId, String appKey) {}

    public void setImPort(int port) {}
}
