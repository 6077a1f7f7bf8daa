/*
 * Sets up process-wide services at app start. MultiDex is installed in attachBaseContext; onCreate
 * then stores the Application for static access, turns on debug-only StrictMode and logging, sets
 * up screen adaptation, starts the IM library with the options from initChatOptions, initializes
 * social sharing and registers the update checker. The update check uses a custom worker that
 * fetches JSON over HttpURLConnection and a parser that maps its fields onto an Update. The
 * contact database is closed in onTerminate.
 */
package com.normero.ants;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.normero.ants.api.ApiConfig;
import com.normero.ants.im.notifiy.IMNotify;
import com.normero.ants.share.ShareAccountSetting;
import com.normero.im.lib.IMOptions;
import com.normero.im.lib.IMinit;
import com.normero.lib.contact.db.ContactDBManager;
import com.normero.lib.thirdutils.device.ScreenUtil;
import com.socks.library.KLog;
import com.umeng.socialize.UMShareAPI;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.business.HttpException;
import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

public class AntsApplication extends Application
{
    /**
     * Set at the start of onCreate, so getAppContext returns null until then.
     */
    private static Application mApp;

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public static Context getAppContext() {
        return mApp;
    }

    private IMinit mIMinit = new IMinit();

    @Override
    public void onCreate() {
        // Assigned before super.onCreate and the init calls below, so code they reach can already
        // use getAppContext.
        mApp = this;
        super.onCreate();
        // Runs first so that disk or network access in the init steps below is logged in debug
        // builds.
        onStrictMode(BuildConfig.DEBUG);
        KLog.init(BuildConfig.DEBUG);
        ScreenUtil.init(this);//屏幕适配
        // The IM client starts here with the options built below, whose notifier is an IMNotify
        // bound to this Application.
        mIMinit.init(this, initChatOptions());
        onShareAuthInit();//第三方登陆初始化
        initApkUpdateConfig();
    }

    private void onShareAuthInit() {
        UMShareAPI.get(this);
        ShareAccountSetting.initAccount();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes from the secondary dex files are
        // loadable by the time onCreate uses them.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ContactDBManager.closeDB();
    }

    /**
     * Friend and group invitations are not accepted automatically, read receipts are requested but
     * delivery receipts are not, and chat history is kept when leaving a group.
     */
    private IMOptions initChatOptions() {
        IMOptions options = new IMOptions();
        // 设置是否总是自动接受好友邀请
        options.setAcceptInvitationAlways(false);
        // 设置是否需要已读回执
        options.setRequireAck(true);
        // 设置是否需要已送达回执
        options.setRequireDeliveryAck(false);
        // 设置google推送number
        options.setGCMNumber("YOUR_GCM_SENDER_ID");
        //mipush
        options.setMipushConfig("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");

        //huawei App ID
        options.setHuaweiPushAppId("YOUR_HUAWEI_PUSH_APP_ID");

        options.setAppKey("YOUR_IM_APP_KEY");

        // 是否允许聊天室的Owner 离开并删除聊天室的会话
        options.allowChatroomOwnerLeave(false);
        //退出群组时是否删除聊天消息
        options.setDeleteMessagesAsExitGroup(false);
        options.setAutoAcceptGroupInvitation(false);
        options.setNotifier(new IMNotify(this));
        return options;
    }

    private void onStrictMode(boolean isDebug) {
        if (isDebug) {
            // Only the main-thread policy is set, and violations are only logged, never fatal.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()   // or .detectAll() for all detectable problems
                    .penaltyLog()
                    .build());
        }
    }

    /**
     * 检查Apk更新
     */
    private void initApkUpdateConfig() {
        ApiConfig apiConfig = new ApiConfig();
        UpdateConfig config = UpdateConfig.getConfig();
        // The endpoint is the ApiConfig base URL with common/appUpdate/update appended; the parser
        // and worker below handle its request and response.
        config.url(apiConfig.getBaseUrl() + "common/appUpdate/update")
                .jsonParser(new UpdateParser() {
                    @Override
                    public Update parse(String response) {
                        KLog.v("NormeroApplication", "apk升级检测信息：" + response);
                        Update update = null;
                        try {
                            JSONTokener jsonParser = new JSONTokener(response);
                            // If the top-level JSON value is not an object, this cast throws and
                            // control falls through to the outer catch.
                            JSONObject person = (JSONObject) jsonParser.nextValue();
                            update = new Update(response);
                            // Each field is read in its own try, so a missing or mistyped key only
                            // leaves that one field unset while the rest are still filled.
                            try {
                                update.setUpdateTime(System.currentTimeMillis());//更新日期
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                update.setUpdateUrl(person.getString("version_url"));//下载链接
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                update.setVersionCode(person.getInt("version_code"));//版本号
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                update.setVersionName(person.getString("version_name"));//版本名称
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                update.setUpdateContent(person.getString("version_remark"));//版本描述
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // For example, update_flag 1 gives a forced update, while 0 or 2
                                // give an optional one.
                                update.setForced(person.getInt("update_flag") == 1);//更新类型 是否强制跟新
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached only when the JSON parsed, so the fallback Update built in
                            // the catch below keeps its default for this flag.
                            update.setIgnore(false);//是否显示忽略此更新
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any parse failure still returns an Update built from the raw text
                            // instead of null.
                            update = new Update(response);//其他错误,防止程序崩溃
                        }
                        return update;
                    }
                }).checkWorker(new UpdateWorker() {
            @Override
            protected String check(CheckEntity entity) throws Exception {
                // The worker gets the URL configured above through CheckEntity and returns the raw
                // response body, which is then passed to the parser.
                URL getUrl = new URL(entity.getUrl());
                HttpURLConnection urlConn = (HttpURLConnection) getUrl.openConnection();
                urlConn.setDoInput(true);
                urlConn.setUseCaches(false);
                urlConn.setConnectTimeout(10000);
                urlConn.setRequestMethod("GET");
                urlConn.setRequestProperty("Content-Type", "application/json");
                // These headers identify the client platform, API version and site; the last
                // header value is read from ApiConfig again on every check.
                urlConn.setRequestProperty("version", String.valueOf(1));
                urlConn.setRequestProperty("os", "android");
                urlConn.setRequestProperty("Accept", "*/*");
                urlConn.setRequestProperty("api_version", "1");
                urlConn.setRequestProperty("site", "ant_customer");
                urlConn.setRequestProperty("ticket", apiConfig.getTicket());//ticket
                urlConn.connect();
                // Any status outside 200 to 299, such as 304 or 500, closes the connection and
                // raises HttpException with the server message instead of reading a body.
                int code = urlConn.getResponseCode();
                if (code < 200 || code >= 300) {
                    urlConn.disconnect();
                    throw new HttpException(code, urlConn.getResponseMessage());
                }
                BufferedReader bis = null;
                StringBuilder sb = new StringBuilder();
                try {
                    bis = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), "utf-8"));
                    String lines;
                    // readLine drops line breaks, so a multi-line body is joined into one string,
                    // which JSON parsing tolerates.
                    while ((lines = bis.readLine()) != null) {
                        sb.append(lines);
                    }
                } finally {
                    if (bis != null) {
                        try {
                            bis.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    urlConn.disconnect();
                }
                return sb.toString();
            }
        });
    }
}
