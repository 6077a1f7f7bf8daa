/*
 * Static helpers with no shared state that sit between the app and the Hyphenate chat client. They
 * read message attributes, the local contact database, system services and the SDK's download
 * call, and turn them into display text, user records and yes/no checks. The two UserInfo
 * resolvers read JSON kept under the "_UserInfoSendKey" and "_UserInfoReceiveKey" message
 * attributes. When that JSON is absent or cannot be parsed, they fall back to the local contact
 * database. downloadFile reports its outcome only through the caller's IMCallBack, which may be
 * null.
 */
package com.normero.im.lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import com.normero.im.lib.R;
import com.normero.im.lib.mvp.IMBaseMsgEntity;
import com.normero.im.lib.mvp.IMBodyFile;
import com.normero.im.lib.mvp.IMBodyText;
import com.normero.im.lib.mvp.IMCallBack;
import com.normero.lib.account.UserInfo;
import com.normero.lib.contact.db.ContactDBManager;
import com.normero.lib.contact.db.ContactDBModel;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class IMUtils {

    /**
     * get app name by pid
     */
    public static String getAppName(Context context, int pID) {
        // Scans the running app processes for the pid and returns that process's name rather than
        // an app label. It gives null when no process matches or when the package lookup throws
        // for the match.
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
        PackageManager pm = context.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    // throws if the process has no matching package, skipping it
                    pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));
                    processName = info.processName;
                    // Returns at the first matching pid, so the rest of the list is not scanned.
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }

    /**
     * 发送自定义消息属性
     */
    public static void sendAttributeToMe(Context context, String attributeName, String attributeCode) {
        // Without a logged-in user that has an IM id, nothing is sent.
        UserInfo loginUserInfo = UserInfo.getInstance(context);
        if (loginUserInfo == null || TextUtils.isEmpty(loginUserInfo.ring_id))
            return;
        // The first argument becomes the message text, and attributeCode is passed as the
        // recipient of the message.
        EMMessage sendMessage = EMMessage.createTxtSendMessage(attributeName, attributeCode);
        sendMessage.setAttribute("code", attributeCode);
        // Both user-info keys hold the literal "to me", which is not a JSON object. The resolvers
        // below therefore cannot parse user fields from it and fall back to the contact lookup.
        sendMessage.setAttribute("_UserInfoSendKey", "to me");
        sendMessage.setAttribute("_UserInfoReceiveKey", "to me");
        EMClient.getInstance().chatManager().sendMessage(sendMessage);
    }

    /**
     * 获取对方用户消息
     */
    public static UserInfo getOtherUserInfo(Context context, IMBaseMsgEntity lastMessage) {
        // The key is chosen by direction so that it always describes the other party: the sender's
        // info for received messages, the receiver's info for sent ones.
        String userInfoJson = ""; //其中包含有用户信息
        if (lastMessage != null) {
            if (lastMessage.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
                userInfoJson = lastMessage.getStringAttribute("_UserInfoSendKey");
            } else if (lastMessage.direct() == IMBaseMsgEntity.Direct.SEND) {
                userInfoJson = lastMessage.getStringAttribute("_UserInfoReceiveKey");
            }

        }
        UserInfo otherInfo = null;
        // An empty or missing attribute skips parsing. A Gson failure is only logged and leaves
        // otherInfo null, which triggers the fallback below.
        if (!TextUtils.isEmpty(userInfoJson)) {
            try {
                otherInfo = new Gson().fromJson(userInfoJson, UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 如果extField中不包含用户信息，则从本地数据库中找，如果本地数据库中也找不到，则使用环信id进行展示
        if (otherInfo == null && lastMessage != null) {
            // Any direction other than RECEIVE uses getTo(), so the lookup always targets the peer
            // of the current user.
            String messageOwner = "";
            if (lastMessage.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
                messageOwner = lastMessage.getFrom(); //对方
            } else {
                messageOwner = lastMessage.getTo(); //对方
            }
            // Once this runs, the method returns a non-null UserInfo. It returns null only when
            // lastMessage itself is null.
            otherInfo = new UserInfo();
            ContactDBModel contactDBModel = ContactDBManager.getInstance(context).getContactByIMID(messageOwner);
            if (contactDBModel != null) {
                otherInfo.ring_id = contactDBModel.getImID();
                otherInfo.account = contactDBModel.getPhoneNum();
                // Any value other than 1, including an unset 0, maps to "female".
                otherInfo.sex = contactDBModel.getSex() == 1 ? "male" : "female";
                otherInfo.user_id = contactDBModel.getContactID();
                otherInfo.user_img = contactDBModel.getAvatar();
                // A non-empty nickname takes priority over the account user name.
                otherInfo.user_name = TextUtils.isEmpty(contactDBModel.getNickName()) ? contactDBModel.getUserName() : contactDBModel.getNickName();
            } else {
                otherInfo.ring_id = messageOwner;
            }
        }
        if (otherInfo != null) {
            if (TextUtils.isEmpty(otherInfo.user_name)) {
                // A missing display name is filled from the IM id up to its first "@". For
                // example, "alice@host" gives "alice", "bob" stays "bob", and an empty id gives
                // "".
                otherInfo.user_name = TextUtils.isEmpty(otherInfo.ring_id) ? "" : !otherInfo.ring_id.contains("@") ? otherInfo.ring_id :otherInfo.ring_id.substring(0, otherInfo.ring_id.indexOf("@"));
            }
        }
        return otherInfo;
    }

    /**
     * 获取发件人 用户消息
     */
    public static UserInfo getSenderUserInfo(Context context, IMBaseMsgEntity lastMessage) {
        // The key mapping is the reverse of getOtherUserInfo: a received message reads the
        // receiver's info and a sent message reads the sender's info, so the JSON consulted
        // describes the local side.
        String userInfoJson = ""; //其中包含有用户信息
        if (lastMessage != null) {
            if (lastMessage.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
                userInfoJson = lastMessage.getStringAttribute("_UserInfoReceiveKey");
            } else if (lastMessage.direct() == IMBaseMsgEntity.Direct.SEND) {
                userInfoJson = lastMessage.getStringAttribute("_UserInfoSendKey");
            }

        }
        UserInfo otherInfo = null;
        if (!TextUtils.isEmpty(userInfoJson)) {
            try {
                otherInfo = new Gson().fromJson(userInfoJson, UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 如果extField中不包含用户信息，则从本地数据库中找，如果本地数据库中也找不到，则使用环信id进行展示
        if (otherInfo == null && lastMessage != null) {
            // The fallback contact is chosen exactly as in getOtherUserInfo: getFrom() for
            // received messages, getTo() otherwise.
            String messageOwner = "";
            if (lastMessage.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
                messageOwner = lastMessage.getFrom(); //对方
            } else {
                messageOwner = lastMessage.getTo(); //对方
            }
            otherInfo = new UserInfo();
            ContactDBModel contactDBModel = ContactDBManager.getInstance(context).getContactByIMID(messageOwner);
            if (contactDBModel != null) {
                otherInfo.ring_id = contactDBModel.getImID();
                otherInfo.account = contactDBModel.getPhoneNum();
                otherInfo.sex = contactDBModel.getSex() == 1 ? "male" : "female";
                otherInfo.user_id = contactDBModel.getContactID();
                otherInfo.user_img = contactDBModel.getAvatar();
                otherInfo.user_name = TextUtils.isEmpty(contactDBModel.getNickName()) ? contactDBModel.getUserName() : contactDBModel.getNickName();
            } else {
                otherInfo.ring_id = messageOwner;
            }
        }
        // Unlike getOtherUserInfo, no display name is derived from the IM id here, so user_name
        // can come back empty.
        return otherInfo;
    }

    /**
     * message must be non-null, since its type is read first. Types without a case fall through to
     * the default and give "".
     */
    public static String getMessageDigest(IMBaseMsgEntity message, Context context) {
        String digest = "";
        switch (message.getType()) {
            case LOCATION: // 位置消息
                // Only received locations format the sender id into the string resource, returning
                // straight away. Sent locations get the plain prefix.
                if (message.direct() == IMBaseMsgEntity.Direct.RECEIVE) {
                    digest = getString(context, R.string.location_recv);
                    digest = String.format(digest, message.getFrom());
                    return digest;
                } else {
                    digest = getString(context, R.string.location_prefix);
                }
                break;
            case IMAGE: // 图片消息
                digest = getString(context, R.string.picture);
                break;
            case VOICE:// 语音消息
                digest = getString(context, R.string.voice_prefix);
                break;
            case VIDEO: // 视频消息
                digest = getString(context, R.string.video);
                break;
            case TXT: // 文本消息
                // The cast assumes every TXT message carries an IMBodyText body.
                IMBodyText txtBody = (IMBodyText) message.getBody();
                // The flags are tested in order, so a message marked as both a voice and a video
                // call is shown as a voice call.
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    digest = getString(context, R.string.voice_call) + txtBody.getMessage();
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    digest = getString(context, R.string.video_call) + txtBody.getMessage();
                } else if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    // 表情图片消息
                    if (!TextUtils.isEmpty(txtBody.getMessage())) {
                        digest = txtBody.getMessage();
                    } else {
                        digest = getString(context, R.string.dynamic_expression);
                    }
                } else {
                    digest = txtBody.getMessage();
                }
                break;
            case FILE: //普通文件消息
                digest = getString(context, R.string.file);
                break;
            default:
                break;
        }

        return digest;
    }

    /**
     * 获取字符串
     */
    private static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * 判断消息是否是@我
     */
    public static boolean isAtMeMsg(IMBaseMsgEntity message) {
        // Starts as true so that a match inside the loop can return it directly.
        boolean result = true;
        try {
            JSONArray jsonArray = message.getJSONArrayAttribute("em_at_list");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); ++i) {
                    String username = jsonArray.getString(i);
                    if (username.equals(EMClient.getInstance().getCurrentUser())) {
                        return result;
                    }
                }
            }
            // Reached when the attribute is an array without the current user, or when the array
            // read gives null.
            result = false;
        } catch (Exception e) {
            // Reading the attribute as an array threw, so it is read as a plain string instead.
            // Only "all", in any letter case ("All", "ALL"), counts as mentioning everyone; any
            // other value gives false.
            String atUsername = message.getStringAttribute("em_at_list", null);
            if (atUsername != null && atUsername.toUpperCase().equals("ALL")) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    // 检测网络是否可用

    public static boolean isNetWorkConnected(Context context) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager mConnectivityManager;
        // 获取网络连接管理的对象
        NetworkInfo mNetworkInfo;
        // Stays false for a null context or when there is no active network.
        boolean netState = false;
        if (context != null) {
            mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                // 判断当前网络是否已经连接
                if (mNetworkInfo.isAvailable() && mNetworkInfo.isConnected()) {
                    netState = true;
                }
            }
        }
        return netState;
    }


    public static boolean isExitsSdcard() {
        // Only the exact MEDIA_MOUNTED state counts, so a read-only mount returns false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);

    }

    public static void downloadFile(IMBodyFile bodyFile, final IMCallBack callBack) {
        final String localUrl = bodyFile.getLocalUrl();
        // An existing local file counts as already downloaded: onSuccess fires immediately on the
        // calling thread with no network call.
        if (!TextUtils.isEmpty(localUrl) && new File(localUrl).exists()) {
            if (callBack != null) {
                callBack.onSuccess();
            }
        } else {
            String downloadSecret = bodyFile.getSecret();
            String remotePath = bodyFile.getRemoteUrl();
            File temp = new File(localUrl);
            // The download goes to a sibling temp path so that a partial file never sits at
            // localUrl, where the check above would take it as complete. For example,
            // "/sdcard/a/b.jpg" downloads to "/sdcard/a/temp_b.jpg".
            final String tempPath = temp.getParent() + "/temp_" + temp.getName();

            Map<String, String> headers = new HashMap<>();
            // The share-secret header is added only when the body carries a non-empty secret.
            if (!TextUtils.isEmpty(downloadSecret))
                headers.put("share-secret", downloadSecret);

            EMClient.getInstance().chatManager().downloadFile(remotePath, tempPath, headers, new EMCallBack() {
                @Override
                public void onSuccess() {
                    // Only a successful rename into localUrl counts as success. A failed rename is
                    // reported as GENERAL_ERROR, and the temp file is left where it is.
                    boolean moved = new File(tempPath).renameTo(new File(localUrl));
                    if (callBack != null) {
                        if (moved) {
                            callBack.onSuccess();
                        } else {
                            callBack.onError(EMError.GENERAL_ERROR, "rename to local path failed");
                        }
                    }
                }

                @Override
                public void onError(int code, String error) {
                    // The partial temp file is deleted before the SDK's error code and text are
                    // passed on unchanged.
                    File file = new File(tempPath);
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                    if (callBack != null)
                        callBack.onError(code, error);
                }

                @Override
                public void onProgress(int progress, String status) {
                    // Progress is forwarded as received, with no throttling.
                    if (callBack != null)
                        callBack.onProgress(progress, status);
                }
            });
        }

    }

}
