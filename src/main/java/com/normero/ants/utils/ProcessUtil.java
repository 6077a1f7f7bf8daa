/*
 * Throttles repeated actions with one shared, synchronized timestamp, so a call passes only when
 * enough time has gone by since the last accepted call.
 */
package com.normero.ants.utils;

import com.socks.library.KLog;

public class ProcessUtil {
    private static long mLastTime = System.currentTimeMillis()-5000;

    public synchronized static boolean isProcessing() {
        return isProcessing(500);
    }

    public synchronized static boolean isProcessing(long tiem) {
        boolean resultStatus = true;
        long currentTime = System.currentTimeMillis();
        //  first click || click normal
        long check = (currentTime - mLastTime);
        KLog.e("geolo","click time:"+check);
        // A gap of zero or less also passes; e.g. with tiem 500, a gap of 600 returns false and
        // stores the new time.
        if (check>= tiem || check<=0) {
            resultStatus = false;
            mLastTime = currentTime;
        }
        return resultStatus;
    }
}
