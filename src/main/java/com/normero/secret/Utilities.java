/*
 * Converts milliseconds to seconds by truncating division; for example, 1999 gives 1.
 */
package com.normero.secret;

public class Utilities {

    private Utilities() {
    }

    public static long millisToSeconds(long timeMillis)
    {
        return timeMillis / 1000;
    }
}
