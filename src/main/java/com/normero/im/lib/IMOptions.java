/*
 * Collects chat SDK settings before startup. Each public setter forwards straight to one privately
 * held EMOptions, and the notifier is stored alongside it. IMinit.init reads the EMOptions through
 * the package-private getOptions and the notifier through getNotifier. Setters therefore have to
 * be called before IMinit.init for their values to be part of that call.
 */
package com.normero.im.lib;

import com.normero.im.lib.mvp.IMBaseNotifier;
import com.hyphenate.chat.EMOptions;

public class IMOptions {
    /**
     * Created with the object, so setters never meet a null EMOptions.
     */
    private EMOptions options = new EMOptions();
    private IMBaseNotifier notifier;

    /**
     * Package-private; IMinit, in the same package, hands it to EMClient.init.
     */
    EMOptions getOptions() {
        return options;
    }

    public IMBaseNotifier getNotifier() {
        return notifier;
    }

    //----Developer property----//

    /**
     * 设置消息提示信息，该类需开发者自定义。
     */
    public void setNotifier(IMBaseNotifier notifier) {
        // Only stored here. IMinit copies it once during init, so a notifier set after init does
        // not reach the listener registered there.
        this.notifier = notifier;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        options.setAcceptInvitationAlways(acceptInvitationAlways);
    }

    public void setRequireAck(boolean requireAck) {
        options.setRequireAck(requireAck);
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        options.setRequireDeliveryAck(requireDeliveryAck);
    }

    public void setGCMNumber(String gcmNumber) {
        options.setGCMNumber(gcmNumber);
    }

    /**
     * Both values are passed on unchecked, null or empty included.
     */
    public void setMipushConfig(String appid, String key) {
        options.setMipushConfig(appid, key);
    }

    public void setHuaweiPushAppId(String appid) {
        options.setHuaweiPushAppId(appid);
    }
    /**
     * Server address and port are forwarded as given, with no validation here.
     */
    public void setRestServer(String restServer) {
        options.setRestServer(restServer);
    }

    public void setIMServer(String imServer) {
        options.setIMServer(imServer);
    }

    public void setImPort(int imPort) {
        options.setImPort(imPort);
    }

    public void setAppKey(String appKey){
        options.setAppKey(appKey);
    }

    public void allowChatroomOwnerLeave(boolean allowChatroomOwnerLeave) {
        options.allowChatroomOwnerLeave(allowChatroomOwnerLeave);
    }

    public void setDeleteMessagesAsExitGroup(boolean deleteMessagesAsExitGroup) {
        options.setDeleteMessagesAsExitGroup(deleteMessagesAsExitGroup);
    }

    public void setAutoAcceptGroupInvitation(boolean autoAcceptGroupInvitation) {
        options.setAutoAcceptGroupInvitation(autoAcceptGroupInvitation);
    }

}
