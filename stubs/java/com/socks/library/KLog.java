/*
 * Every call goes straight to android.util.Log with the message as String.valueOf, and init(false)
 * silences all of it. The real KLog also writes the caller's file, line and method into each
 * entry; this stub adds none of that.
 */
package com.socks.library;

import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the KLog logging library (not served here): the calls the app makes, forwarded to
 * android.util.Log. init(false) turns logging off.
 */
public final class KLog {

    private static final String DEFAULT_TAG = "KLog";

    private static boolean sShowLog = true;

    private KLog() {
    }

    public static void init(boolean showLog) {
        sShowLog = showLog;
    }

    public static void v(Object msg) {
        v(DEFAULT_TAG, msg);
    }

    public static void v(String tag, Object msg) {
        if (sShowLog) {
            Log.v(tag(tag), String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (sShowLog) {
            Log.d(tag(tag), String.valueOf(msg));
        }
    }

    public static void i(Object msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (sShowLog) {
            Log.i(tag(tag), String.valueOf(msg));
        }
    }

    public static void w(Object msg) {
        w(DEFAULT_TAG, msg);
    }

    public static void w(String tag, Object msg) {
        if (sShowLog) {
            Log.w(tag(tag), String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (sShowLog) {
            Log.e(tag(tag), String.valueOf(msg));
        }
    }

    /** tr is typed Object because some callers hand over the error from raw rx chains. */
    public static void e(String tag, Object msg, Object tr) {
        if (sShowLog) {
            if (tr instanceof Throwable) {
                Log.e(tag(tag), String.valueOf(msg), (Throwable) tr);
            } else {
                Log.e(tag(tag), msg + " " + tr);
            }
        }
    }

    private static String tag(String tag) {
        return TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
    }
}
