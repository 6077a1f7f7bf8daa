/*
 * No-op implementation of IMMVPContract.IView in which every callback does nothing.
 */
package com.normero.im.lib.mvp;

import android.app.Activity;

import java.util.List;

/**
 * A subclass need override only the callbacks it uses. The rest stay silent, so a presenter
 * calling them has no effect.
 */
public class IMMVPView implements IMMVPContract.IView {
    @Override
    public Activity getHomeActivity() {
        return null;
    }
    @Override
    public void setTitileName(String titleName) {}
    @Override
    public void showSnackbar(String msg) {}
    @Override
    public void onConnectionConnected() {}
    @Override
    public void onConnectionDisconnected() {}
    @Override
    public void onFinish() {}
    @Override
    public void updateConversationUnreadLabel(int unReadCount) {}
    @Override
    public void updateConversationList() {}
    @Override
    public void updateChatList() {}
    @Override
    public void reGetChatMessageList() {}
    @Override
    public <T extends IMBaseMsgEntity> void updateMessageList(List<T> messageList) {}
    @Override
    public void onSendMessageBefore(IMBaseMsgEntity message) {}
    @Override
    public void onSendMessageAfter(IMBaseMsgEntity message) {}
    /**
     * The wait-progress methods come from BaseView; here showing and hiding do nothing and the
     * default progress value is 0.
     */
    @Override
    public void showWaitProgress() {}
    @Override
    public void hideWaitProgress() {}
    @Override
    public int getDefaultWaitProgress() {return 0;}
}
