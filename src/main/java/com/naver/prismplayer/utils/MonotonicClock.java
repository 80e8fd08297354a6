/*
 * Clock whose monotonic time is System.nanoTime in milliseconds, meaningful only as a difference,
 * and whose wall time is System.currentTimeMillis.
 */
package com.naver.prismplayer.utils;

import java.util.concurrent.TimeUnit;

public final class MonotonicClock implements Clock {

    @Override
    public long getMonotonicTime() {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }

    @Override
    public long getWallTime() {
        return System.currentTimeMillis();
    }
}
