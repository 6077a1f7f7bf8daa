package com.normero.secret;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The system clock plus a correction in whole minutes (kept in SharedPreferences) that lines it up
 * with the server's time.
 */
public class TotpClock {
    private static final String PREFS_NAME = "normero_secret_totp_clock";
    private static final String KEY_TIME_CORRECTION_MINUTES = "timeCorrectionMinutes";

    private final SharedPreferences mPreferences;

    public TotpClock(Context context)
    {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public long currentTimeMillis()
    {
        return System.currentTimeMillis() + getTimeCorrectionMinutes() * 60000L;
    }

    public int getTimeCorrectionMinutes()
    {
        return mPreferences.getInt(KEY_TIME_CORRECTION_MINUTES, 0);
    }

    public void setTimeCorrectionMinutes(int minutes)
    {
        mPreferences.edit().putInt(KEY_TIME_CORRECTION_MINUTES, minutes).commit();
    }
}
