/*
 * Converts dp to pixels with the density stored by init, falling back to the system display's
 * density until init has run.
 */
package com.normero.lib.thirdutils.device;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Converts sizes with the screen density taken in {@link #init(Context)}.
 */
public class ScreenUtil {

    private static DisplayMetrics sDisplayMetrics;

    public static void init(Context context) {
        sDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    public static int dip2px(float dipValue) {
        DisplayMetrics metrics = sDisplayMetrics != null ? sDisplayMetrics : Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 before truncation rounds non-negative values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dipValue * metrics.density + 0.5f);
    }
}
