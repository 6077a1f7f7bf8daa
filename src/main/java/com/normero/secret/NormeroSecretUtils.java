/*
 * Produces the valid code from the current time: clock seconds are mapped to a state value by a
 * counter built with 30L, which the native library turns into the string.
 */
package com.normero.secret;

import android.content.Context;

public class NormeroSecretUtils {

    // Loads the native library that computes the valid code.
    static {
        System.loadLibrary("normero_secret_lib");
    }

    public static String getValidCode(Context context)
    {
        TotpCounter mTotpCounter = new TotpCounter(30L);
        TotpClock mTotpClock = new TotpClock(context);
        long otp_state = mTotpCounter.getValueAtTime(
                Utilities.millisToSeconds(mTotpClock.currentTimeMillis()));
        return getValidCode(otp_state);
    }

    public static native String getValidCode(long otp_state);
}
