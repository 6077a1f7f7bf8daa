/*
 * Declares the three roles of the chat screen's MVP split as nested types. The Presenter logs in
 * and out, opens a chat with one user or group, loads message pages and sends each kind of
 * message. The IView receives callbacks for titles, connection changes, list refreshes and send
 * progress. The Module supplies conversations, message pages, a single conversation and the unread
 * total, mostly as RxJava observables. BasePresenter is bound to Module and IView, so a concrete
 * presenter drives an IView from a Module.
 */
package com.normero.im.lib.mvp;

import android.app.Activity;

import com.normero.im.lib.entity.IMLoginCallbackEntity;
import com.normero.im.lib.entity.IMLogoutCallbackEntity;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.hyphenate.chat.EMConversation;

import java.util.Comparator;
import java.util.List;

import rx.Observable;

public interface IMMVPContract {
    /**
     * The send and load methods take no recipient, so they act on the chat target given earlier to
     * onStartChatToOther.
     */
    abstract class Presenter extends BasePresenter<Module, IView> {
        /**
         * The result is reported as an IMLoginCallbackEntity item rather than an Rx error, so a
         * subscriber must read the entity's fields to tell success from failure.
         */
        public abstract Observable<IMLoginCallbackEntity> onLogin(String imId, String imPassword);
        public abstract Observable<IMLogoutCallbackEntity> onLogout();
        /**
         * newObjectClass names the entity type built for each conversation, and sortComparator
         * sets the order of the emitted list.
         */
        public abstract <T extends IMConversationEntity> Observable<List<T>> getConversationList(Class<T> newObjectClass, Comparator<T> sortComparator);
        /**
         * Records the chat type and the user or group id that later message calls act on; it must
         * run before any send or load.
         */
        public abstract void onStartChatToOther(int chatType, String toChatUsername);
        //获取消息
        public abstract <T extends IMBaseMsgEntity>  void getAllMessageListByOtherID(Class<T> tClass, int startPosition);
        /**
         * Asks the view to refresh its chat list; implementations may be called from any thread.
         */
        public abstract void updateChatList();
        //发送消息
        public abstract void sendTextMessage(String text);
        public abstract void sendBigExpressionMessage(String name, String identityCode);
        public abstract void sendVoiceMessage(String filePath, int length);
        public abstract void sendImageMessage(String imagePath);
        public abstract void sendLocationMessage(double latitude, double longitude, String locationAddress);
        public abstract void sendVideoMessage(String videoPath, String thumbPath, int videoLength);
        public abstract void sendFileMessage(String filePath);
        public abstract void resendMessage(IMBaseMsgEntity message);
    }

    /**
     * Callbacks the presenter makes to the screen; the shown presenter checks for a null view
     * before most of them.
     */
    interface IView extends BaseView {
        Activity getHomeActivity();
        //连接相关
        void onConnectionConnected();
        void onConnectionDisconnected();
        //聊天界面消息相关
        void setTitileName(String titleName);//设置顶部标题
        void showSnackbar(final String msg);//显示消息提示
        void onFinish();//关闭窗口
        void updateConversationList();
        void updateConversationUnreadLabel(int unReadCount);
        void updateChatList();
        /**
         * Tells the view to reload the current chat's messages itself, whereas updateMessageList
         * hands it an already loaded page.
         */
        void reGetChatMessageList();
        <T extends IMBaseMsgEntity> void updateMessageList(List<T> messageList);
        /**
         * Called with the wrapped message just before it is handed to the chat SDK, and
         * onSendMessageAfter with the same object right after.
         */
        void onSendMessageBefore(IMBaseMsgEntity message);
        void onSendMessageAfter(IMBaseMsgEntity message);
    }

    /**
     * Data source for the presenter; unlike the presenter's loader, its message query takes the
     * recipient and chat type explicitly.
     */
    interface Module extends BaseModelCreate {
        <T extends IMConversationEntity> Observable<List<T>> getConversationList(Class<T> newObjectClass, Comparator<T> sortComparator);
        <T extends IMBaseMsgEntity>  Observable<List<T>> getAllMessageListByOtherID(Class<T> tClass, String toChatUsername, int chatType, int startPosition);
        Observable<EMConversation> getConversationByOtherID(String toChatUsername, int chatType);
        /**
         * Returned directly rather than as an observable, so the presenter can read it inside a
         * posted UI runnable.
         */
        int getUnreadMsgCountTotal();
    }
}
