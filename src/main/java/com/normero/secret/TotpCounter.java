package com.normero.secret;

/**
 * Counts fixed time steps: the value at a time is the number of whole steps since 0.
 */
public class TotpCounter {
    private final long mTimeStep;

    public TotpCounter(long timeStep)
    {
        if (timeStep < 1) {
            throw new IllegalArgumentException("Time step must be positive: " + timeStep);
        }
        mTimeStep = timeStep;
    }

    /**
     * @param time seconds since 1970
     * @return floor(time / step)
     */
    public long getValueAtTime(long time)
    {
        return Math.floorDiv(time, mTimeStep);
    }
}
