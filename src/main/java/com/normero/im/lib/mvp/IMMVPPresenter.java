/*
 * Implements the chat presenter on top of the Hyphenate EMClient SDK. onStartChatToOther stores
 * the chat type and target id, and every send and message-load method then reads those fields, so
 * it has to be called first. Between onResume and onStop the presenter listens on the app event
 * bus for message change events and on the SDK for connection and group changes. Connection
 * callbacks and conversation refreshes are posted through a main-looper Handler before touching
 * the view. Sends wrap each EMMessage in an IMBaseMsgEntity and bracket the SDK call with before
 * and after view callbacks.
 */
package com.normero.im.lib.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.normero.im.lib.IMConstant;
import com.normero.im.lib.entity.IMLoginCallbackEntity;
import com.normero.im.lib.entity.IMLogoutCallbackEntity;
import com.normero.im.lib.eventbus.IMMsgChangeEvent;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IMMVPPresenter extends IMMVPContract.Presenter {
    /**
     * Compared against IMConstant.CHATTYPE_SINGLE and CHATTYPE_GROUP; it stays 0 until
     * onStartChatToOther sets it.
     */
    private int chatType;
    /**
     * Null until onStartChatToOther; it is also written into every IMMsgChangeEvent this presenter
     * receives.
     */
    private String toChatUsername;
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    public String getToChatUsername() {
        return toChatUsername;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregistration in onStop, so events and connection
        // changes reach this presenter only while it is resumed.
        EventBus.getInstance().register(this);
        EMClient.getInstance().addConnectionListener(connectionListener);
        // The group listener is added only for a group chat with a known target; onStop removes it
        // regardless.
        if (chatType == IMConstant.CHATTYPE_GROUP && !TextUtils.isEmpty(toChatUsername)) {
            EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getInstance().unregister(this);
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
    }

    /**
     * The observable is cold: each subscription starts a new SDK login on the subscribing thread,
     * since no scheduler is applied here. One entity instance is reused and mutated across
     * callbacks. Progress emits it with logining true, while success or failure emits the final
     * state and completes. A failure with code 5 and message "x" arrives as an item whose
     * errorReason is "code:5,error:x", never through onError.
     */
    @Override
    public Observable<IMLoginCallbackEntity> onLogin(String imId, String imPassword) {
        return Observable.create(new Observable.OnSubscribe<IMLoginCallbackEntity>() {
            @Override
            public void call(Subscriber<? super IMLoginCallbackEntity> subscriber) {
                EMClient.getInstance().login(imId, imPassword, new EMCallBack() {
                    IMLoginCallbackEntity entity = new IMLoginCallbackEntity();
                    @Override public void onSuccess() {
                        entity.setLogining(false);
                        entity.setErrorReason("");
                        entity.setLoginSuccess(true);
                        subscriber.onNext(entity);
                        subscriber.onCompleted();
                    }
                    @Override public void onError(int code, String error) {
                        entity.setLogining(false);
                        entity.setErrorReason("code:"+code+",error:"+error);
                        entity.setLoginSuccess(false);
                        subscriber.onNext(entity);
                        subscriber.onCompleted();
                    }
                    @Override public void onProgress(int progress, String status) {
                        entity.setLogining(true);
                        entity.setErrorReason("");
                        entity.setLoginSuccess(false);
                        subscriber.onNext(entity);
                    }
                });
            }
        });
    }

    /**
     * Works like onLogin except that progress callbacks emit nothing. A subscriber gets exactly
     * one entity, carrying either success or the formatted code and error, followed by completion.
     */
    @Override
    public Observable<IMLogoutCallbackEntity> onLogout() {
        return Observable.create(new Observable.OnSubscribe<IMLogoutCallbackEntity>() {
            @Override
            public void call(Subscriber<? super IMLogoutCallbackEntity> subscriber) {
                EMClient.getInstance().logout(true, new EMCallBack() {
                    IMLogoutCallbackEntity entity = new IMLogoutCallbackEntity();
                    @Override public void onSuccess() {
                        entity.setErrorReason("");
                        entity.setLogOutSuccess(true);
                        subscriber.onNext(entity);
                        subscriber.onCompleted();
                    }
                    @Override public void onError(int code, String error) {
                        entity.setErrorReason("code:"+code+",error:"+error);
                        entity.setLogOutSuccess(false);
                        subscriber.onNext(entity);
                        subscriber.onCompleted();
                    }
                    @Override public void onProgress(int progress, String status) { }
                });
            }
        });
    }

    /**
     * Loading runs on the io scheduler and results are delivered on the main thread, so a
     * subscriber can update views directly.
     */
    @Override
    public <T extends IMConversationEntity> Observable<List<T>> getConversationList(Class<T> newObjectClass, Comparator<T> sortComparator) {
        return ((IMMVPContract.Module)mModel).getConversationList(newObjectClass, sortComparator)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The fields are stored even when the target is empty. In that case the view shows a message
     * and closes. A single chat sets the title to the target id, a group chat adds the group
     * listener, and any other type only stores the values.
     */
    @Override
    public void onStartChatToOther(int chatType, String toChatUsername) {
        this.chatType = chatType;
        this.toChatUsername = toChatUsername;
        if(TextUtils.isEmpty(toChatUsername)){
            mView.showSnackbar("指定的用户不存在");
            mView.onFinish();
        }else if(chatType == IMConstant.CHATTYPE_SINGLE) {
            mView.setTitileName(toChatUsername);
        }else if(chatType == IMConstant.CHATTYPE_GROUP){
            EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);
        }
    }

    /**
     * Reads the stored target and chat type, so it returns the wrong chat's messages if called
     * before onStartChatToOther. No scheduler is applied, so the callback thread is whatever the
     * model's observable uses. On failure the view receives null instead of a list, so
     * updateMessageList must accept null.
     */
    @Override
    public <T extends IMBaseMsgEntity> void getAllMessageListByOtherID(Class<T> newObjectClass, int pageIndex) {
        mRxManage.add(((IMMVPContract.Module)mModel).getAllMessageListByOtherID(newObjectClass, toChatUsername, chatType, pageIndex)
                .subscribe(new Action1<List<T>>() {
                    @Override
                    public void call(List<T> list) {
                        if (mView != null) {
                            mView.updateMessageList(list);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mView != null) {
                            mView.updateMessageList(null);
                        }
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Runs the shared runnable inline on the main thread and otherwise posts it, so the view
     * update always happens on the UI thread.
     */
    @Override
    public void updateChatList() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mUpdateChatListRunnable.run();
        } else {
            mHandler.post(mUpdateChatListRunnable);
        }
    }

    @Override
    public void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        sendMessage(message);
    }

    @Override
    public void sendBigExpressionMessage(String name, String identityCode) {
        // The text body is the name in square brackets, so "smile" becomes "[smile]". The
        // attributes mark the message as a big expression and, when identityCode is non-null,
        // carry that code.
        EMMessage message = EMMessage.createTxtSendMessage("[" + name + "]", toChatUsername);
        if (identityCode != null) {
            message.setAttribute("em_expression_id", identityCode);
        }
        message.setAttribute("em_is_big_expression", true);
        sendMessage(message);
    }

    @Override
    public void sendVoiceMessage(String filePath, int length) {
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, toChatUsername);
        sendMessage(message);
    }

    @Override
    public void sendImageMessage(String imagePath) {
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, toChatUsername);
        sendMessage(message);
    }

    @Override
    public void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toChatUsername);
        sendMessage(message);
    }

    @Override
    public void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        EMMessage message = EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername);
        sendMessage(message);
    }

    @Override
    public void sendFileMessage(String filePath) {
        EMMessage message = EMMessage.createFileSendMessage(filePath, toChatUsername);
        sendMessage(message);
    }

    @Override
    public void resendMessage(IMBaseMsgEntity msgEntity) {
        // Resets the existing message's status to CREATE, then passes the same EMMessage object
        // back through sendMessage rather than creating a new one.
        msgEntity.message.setStatus(EMMessage.Status.CREATE);
        sendMessage(msgEntity.message);
    }

    /**
     * The same entity object goes to both view callbacks. onSendMessageAfter runs as soon as the
     * SDK call returns, because no status callback is attached here.
     */
    private void sendMessage(EMMessage message) {
        IMBaseMsgEntity entity = new IMBaseMsgEntity().setEMMessage(message);
        if(mView != null){
            mView.onSendMessageBefore(entity);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        if(mView != null){
            mView.onSendMessageAfter(entity);
        }
    }

    /**
     * Guava subscriber method. It ignores anything that is not an IMMsgChangeEvent and stamps the
     * event with the current target, which mutates the shared event object. Command 1 always posts
     * an unread-count and conversation-list refresh, then looks for a message belonging to this
     * chat. Commands 3, 4 and 5 reload the chat directly on the posting thread. All other commands
     * do nothing.
     */
    @Subscribe
    public void onEventBus(BaseEventModel eventModel) {
        if (eventModel == null || !(eventModel instanceof IMMsgChangeEvent)) {
            return;
        }
        final IMMsgChangeEvent changeEvent = (IMMsgChangeEvent) eventModel;
        changeEvent.setToChatUsername(toChatUsername);
        switch (changeEvent.getCommond()) {
            case 1://刷新消息
                //刷新聊天列表
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null) {
                            mView.updateConversationUnreadLabel(mModel.getUnreadMsgCountTotal());
                            mView.updateConversationList();
                        }
                    }
                });

                //刷新显示消息
                if (changeEvent.data != null && changeEvent.data instanceof List) {
                    // The elements are cast to EMMessage, so a list of any other type would throw
                    // inside the loop.
                    List<EMMessage> messages = (List) changeEvent.data;
                    String username = null;
                    for (EMMessage message : messages) {
                        if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                            //如果是群聊信息, 获取到message.getTo()为群id, 否则为message.getFrom()
                            username = message.getTo();
                        } else {
                            // For one-to-one messages the peer is the sender. A message from
                            // "alice" while chatting with "alice" gives username "alice", which
                            // matches, so the chat reloads once and the loop stops.
                            username = message.getFrom();
                        }
                        if (!TextUtils.isEmpty(username)){
                            if (username.equals(toChatUsername) || message.getTo().equals(toChatUsername)){
                                if (mView != null) {
                                    mView.reGetChatMessageList();
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            case 3:
            case 4:
            case 5:
                if(mView != null){
                    mView.reGetChatMessageList();
                }
                break;
        }
    }

    /**
     * Disconnects with error 206 or 207 are ignored, while any other code posts
     * onConnectionDisconnected. Every onConnected posts onConnectionConnected.
     */
    private EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onDisconnected(final int error) {
            if (error == 207 || error == 206) {} else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null) {
                            mView.onConnectionDisconnected();
                        }
                    }
                });
            }
        }
        @Override
        public void onConnected() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mView != null) {
                        mView.onConnectionConnected();
                    }
                }
            });
        }
    };

    /**
     * Every callback has an empty body, so adding this listener in onResume or onStartChatToOther
     * triggers no view updates.
     */
    private EMGroupChangeListener groupChangeListener = new EMGroupChangeListener() {
        @Override
        public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {}
        @Override
        public void onRequestToJoinReceived(String groupId, String groupName, String applyer, String reason) {}
        @Override
        public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {}
        @Override
        public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {}
        @Override
        public void onInvitationAccepted(String groupId, String inviter, String reason) {}
        @Override
        public void onInvitationDeclined(String groupId, String invitee, String reason) {}
        @Override
        public void onUserRemoved(String groupId, String groupName) {}
        @Override
        public void onGroupDestroyed(String groupId, String groupName) {}

        @Override
        public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
        }
    };

    /**
     * Shared by updateChatList. The null check covers a view detached between posting and running.
     */
    private Runnable mUpdateChatListRunnable = new Runnable() {
        @Override
        public void run() {
            if (mView != null) {
                mView.updateChatList();
            }
        }
    };
}
