package com.normero.secret;

import android.content.Context;
import android.util.Log;

public class TimeUtils {
    private static final String LOG_TAG = "TimeUtils";

    /**
     * 1分钟 = 60000毫秒
     * @param server_time 服务器端的时间，单位毫秒
     * @return 与本机时间相差的分钟数，eg.176000毫秒 -> 2.93分钟 -> round -> 3分钟
     */
    public static int getTimeCorrectMinutes(long server_time)
    {
        // Positive when the server is ahead of this device.
        long timeCorrectionMillis = server_time - System.currentTimeMillis();
        // Round the time correction to the closest number of whole minutes.
        int timeCorrectionMinutes = (int) Math.round(
                timeCorrectionMillis / 60000.0);
        return timeCorrectionMinutes;
    }

    /**
     * 返回当前的系统时间和设置过的时间未发生变化
     * @param context context
     * @param server_time 服务器端传过来的世界标准时间
     * @return true don't change time; false change time
     */
    public static boolean onNewTimeCorrectionObtained(Context context,long server_time)
    {
        // Calculate time correction in minutes with rounding
        int timeCorrectionMinutes = getTimeCorrectMinutes(server_time);

        TotpClock mTotpClock = new TotpClock(context);
        long oldTimeCorrectionMinutes = mTotpClock.getTimeCorrectionMinutes();

        Log.i(LOG_TAG, "Obtained new time correction: " + timeCorrectionMinutes
                + " min, old time correction: " + oldTimeCorrectionMinutes + " min");

        // Nothing is stored when the rounded correction is unchanged.
        if (timeCorrectionMinutes == oldTimeCorrectionMinutes) {
            return true;
        }

        // Store the updated time correction
        mTotpClock.setTimeCorrectionMinutes(timeCorrectionMinutes);

        return false;
    }

    enum Result {
        TIME_CORRECTED,
        TIME_ALREADY_CORRECT,
        CANCELLED_BY_USER,
        ERROR_CONNECTIVITY_ISSUE
    }
}
