/*
 * Supplies the network layer's IApiConfig: the base URL, a 60 s timeout, and per-call headers that
 * carry client info, a time-based valid code, the visitor flag and the login ticket read from
 * TicketBean. checkCodeStatus dispatches HTTP error codes to handlers. A 400 shows the server's
 * message as a toast. A 401 or 410 stores a null user, logs out of IM and opens LoginActivity with
 * the message. A 406 passes the server time in "data" to TimeUtils. The 400 and 406 handlers post
 * their work to the main looper, so the toast and the correction run on the main thread whatever
 * thread reported the error.
 */
package com.normero.ants.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.normero.ants.AntsApplication;
import com.normero.ants.login.LoginActivity;
import com.normero.im.lib.mvp.IMMVPPresenter;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.secret.NormeroSecretUtils;
import com.normero.secret.TimeUtils;
import com.normero.secret.TotpClock;
import com.normero.secret.TotpCounter;
import com.normero.secret.Utilities;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
 * 请求配置
 * */
public class ApiConfig implements IApiConfig {
    /**
     * Root used when the ants.api.root system property is unset.
     */
    private static final String OFFICIAL_URL_ROOT = "http://api.service.example/";

    @Override
    public Context getContext() {
        return AntsApplication.getAppContext();
    }

    @Override
    public String getBaseUrl() {
        // The system property ants.api.root points the app at another server, e.g. the stand-in.
        return System.getProperty("ants.api.root", OFFICIAL_URL_ROOT);
    }

    @Override
    public long getTimeOut() {
        //超时时间，60秒
        return 60 * 1000;
    }

    @Override
    public Map<String, String> getHeadMap() {
        // A fresh map is built on each call, so the ticket, visitor flag and valid code reflect
        // the state at that moment.
        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("version", String.valueOf(1));
        map.put("os", "android");
        map.put("Accept", "*/*");
        map.put("api_version", "1");
        map.put("site", "ant_customer");
        // Recomputed on each call from the current 30-second window, so the value changes as time
        // moves between windows.
        map.put("validcode", getValidCode());
        // String concatenation renders the boolean, giving "true" when logged out and "false" when
        // a ticket exists.
        map.put("tourist", getIsVisitors(getContext()) + "");
        //用户标识
        map.put("ticket", getTicket());
        return map;
    }

    public boolean getIsVisitors(Context context) {
        TicketBean bean = TicketBean.getInstance(context);
        return bean == null || TextUtils.isEmpty(bean.ticket);
    }

    public String getTicket() {
        // Starts as "" and stays so when there is no application context, no bean or no ticket, so
        // the header value is never null.
        String ticket = "";
        if (AntsApplication.getAppContext() != null) {
            TicketBean ticketBean = TicketBean.getInstance(AntsApplication.getAppContext());
            if (ticketBean != null) {
                ticket = TextUtils.isEmpty(ticketBean.ticket) ? "" : ticketBean.ticket;
            }
        }
        return ticket;
    }

    @Override
    public void checkCodeStatus(int code, String errorJsonMsg) {
        // Only these six codes are dispatched; every other status, including 2xx, falls through
        // and does nothing.
        switch (code) {
            case 400:
                onHttpBadRequest(errorJsonMsg);
                break;
            case 404:
                onHttpNotFound(errorJsonMsg);
                break;
            case 401:
                onHttpUnauthorized1(errorJsonMsg);
                break;
            case 500:
                onHttpInternalError(errorJsonMsg);
                break;
            case 410:
                onHttpUnauthorized(errorJsonMsg);
                break;
            case 406:
                //服务器时间校准
                onHttpTimeErrorRequest(errorJsonMsg);
                break;
        }
    }

    private void onHttpBadRequest(String jsonMsg) {
        Handler handler = new Handler(Looper.getMainLooper());
        // A body that is not valid JSON throws into the catch and no toast appears; a missing
        // "message" key makes optString yield "" and shows an empty toast.
        handler.post(() -> {
            try {
                JSONObject modifyInfoJson = new JSONObject(jsonMsg);
                Toast.makeText(AntsApplication.getAppContext(), modifyInfoJson.optString("message"), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void onHttpNotFound(String jsonMsg) {
    }

    public void onHttpUnauthorized(String jsonMsg) {
        Context context = AntsApplication.getAppContext();
        if (context != null) {
            // The stored user is replaced with null and the IM logout is subscribed before the
            // login screen opens.
            TicketBean.updateUserBean(context, null);
            new IMMVPPresenter().onLogout().subscribe();
            String message = "";
            try {
                JSONObject modifyInfoJson = new JSONObject(jsonMsg);
                message = modifyInfoJson.optString("message");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the body can't be parsed, the message stays "" and the login screen still opens.
            LoginActivity.launch(context, true, message);
        }

    }

    /**
     * Performs the same steps as onHttpUnauthorized; checkCodeStatus routes 401 here and 410
     * there.
     */
    public void onHttpUnauthorized1(String jsonMsg) {
        Context context = AntsApplication.getAppContext();
        if (context != null) {
            TicketBean.updateUserBean(context, null);
            new IMMVPPresenter().onLogout().subscribe();
            String message = "";
            try {
                JSONObject modifyInfoJson = new JSONObject(jsonMsg);
                message = modifyInfoJson.optString("message");
            } catch (Exception e) {
                e.printStackTrace();
            }
            LoginActivity.launch(context, true, message);
        }

    }

    private void onHttpTimeErrorRequest(String jsonMsg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            try {
                JSONObject modifyInfoJson = new JSONObject(jsonMsg);
                // optLong gives 0 when "data" is missing or not numeric, and that value is passed
                // to TimeUtils as is.
                long service_time = modifyInfoJson.optLong("data");
                TimeUtils.onNewTimeCorrectionObtained(getContext(), service_time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void onHttpInternalError(String jsonMsg) {

    }

    public String getValidCode() {
        // Counter with 30-second steps; with a zero start, a clock reading of 95 s falls in window
        // 3 (95 / 30, floored).
        TotpCounter mTotpCounter = new TotpCounter(30L);
        TotpClock mTotpClock = new TotpClock(getContext());
        // The clock's milliseconds are converted to seconds before the window index is computed;
        // that index seeds NormeroSecretUtils.getValidCode.
        long otp_state = mTotpCounter.getValueAtTime(Utilities.millisToSeconds(mTotpClock.currentTimeMillis()));
        return String.valueOf(NormeroSecretUtils.getValidCode(otp_state));
    }

}
