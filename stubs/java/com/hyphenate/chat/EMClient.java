// Stand-in for the Hyphenate IM SDK (not served here): the IM client of this process. It logs
// one user at a time into the in-process stand-in server (EMServer); after a login has called back,
// the messages that reached the user while logged out go once to the message listeners.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient sInstance = new EMClient();

    private volatile Context mContext;
    private volatile String mCurrentUser;
    private final EMChatManager mChatManager = new EMChatManager(this);
    private final EMGroupManager mGroupManager = new EMGroupManager();
    private final EMChatRoomManager mChatRoomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> mConnectionListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return sInstance;
    }

    /** Another application than the last one is a new process: it starts logged out, with no listeners. */
    public void init(Context context, EMOptions options) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (mContext != null && mContext != app) {
            mCurrentUser = null;
            mConnectionListeners.clear();
            mChatManager.removeMessageListeners();
        }
        mContext = app;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return mChatRoomManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !mConnectionListeners.contains(listener)) {
            mConnectionListeners.add(listener);
            if (mCurrentUser != null) {
                listener.onConnected();
            }
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        mConnectionListeners.remove(listener);
    }

    /**
     * Logs in to the stand-in server; the callback hears the result before this returns. A second
     * login of the logged-in user succeeds again; another user must log the first one out.
     */
    public void login(String userName, String password, EMCallBack callback) {
        String current = mCurrentUser;
        int error;
        if (current != null && !current.equals(userName)) {
            error = EMServer.ERROR_USER_ALREADY_LOGIN;
        } else {
            error = EMServer.getInstance().login(userName, password);
        }
        if (error != 0) {
            if (callback != null) {
                callback.onError(error, error == EMServer.ERROR_INVALID_PASSWORD ? "invalid password"
                        : error == EMServer.ERROR_USER_ALREADY_LOGIN ? "another user is logged in" : "invalid user name");
            }
            return;
        }
        mCurrentUser = userName;
        for (EMConnectionListener listener : mConnectionListeners) {
            listener.onConnected();
        }
        if (callback != null) {
            callback.onSuccess();
        }
        List<EMMessage> offline = EMServer.getInstance().takeOffline(userName);
        if (!offline.isEmpty()) {
            mChatManager.onReceived(offline);
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        mCurrentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Null while nobody is logged in. */
    public String getCurrentUser() {
        return mCurrentUser;
    }

    String getPackageName() {
        return mContext == null ? "" : mContext.getPackageName();
    }

    /** Where the stand-in keeps stored and downloaded files: the app's files dir once init ran. */
    File filesDir() {
        Context context = mContext;
        return context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
    }
}
