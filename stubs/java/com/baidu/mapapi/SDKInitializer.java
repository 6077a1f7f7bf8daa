// Stand-in for the Baidu map SDK (a map service): nothing to set up here; records that it was done.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static volatile boolean sInitialized;

    public static void initialize(Context context) {
        sInitialized = context != null;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }
}
