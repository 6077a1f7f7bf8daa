/*
 * Checks that a server time ahead of the device is stored as a whole-minute correction, which
 * later TotpClock instances read and add to their time. It also checks that reporting the same
 * server time again changes nothing.
 */
package com.normero.secret;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void serverTimeAheadStoresCorrectionAndMovesClock() {
        TotpClock clock = new TotpClock(mContext);
        assertEquals(0, clock.getTimeCorrectionMinutes());

        // 2 min 56 s ahead rounds to 3 minutes.
        long serverTime = System.currentTimeMillis() + 176000L;
        // false here and true below are what onNewTimeCorrectionObtained returns for a new
        // correction and for one already stored.
        assertFalse(TimeUtils.onNewTimeCorrectionObtained(mContext, serverTime));

        assertEquals(3, new TotpClock(mContext).getTimeCorrectionMinutes());
        long shift = new TotpClock(mContext).currentTimeMillis() - System.currentTimeMillis();
        // The 5 s slack allows for time passing between reading the two clocks.
        assertTrue("clock shift " + shift, Math.abs(shift - 3 * 60000L) < 5000L);

        // The same server time again: already corrected, nothing changes.
        assertTrue(TimeUtils.onNewTimeCorrectionObtained(mContext, serverTime));
        assertEquals(3, new TotpClock(mContext).getTimeCorrectionMinutes());
    }
}
