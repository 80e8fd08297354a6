/*
 * Provides wall time and an elapsed time whose mode lives in static fields, so enabling realtime
 * on INSTANCE affects every caller.
 */
package com.naver.prismplayer.utils;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 각종 경과 시간을 제공한다.
 */
public final class TimeKeeper {
    @NotNull
    public static final TimeKeeper INSTANCE = new TimeKeeper();
    
    public static long realtimeOffset;
    public static boolean realtimeEnabled;


    public final long getWallTime() {
        return System.currentTimeMillis();
    }

    /**
     * When disabled, this is SystemClock.elapsedRealtime, counted since boot. When enabled, it is
     * nanoTime in milliseconds minus the offset taken by setRealtimeEnabled(true), so it counts
     * from about 0 at that moment.
     */
    public final long getElapsedTime() {
        return realtimeEnabled
                ? TimeUnit.NANOSECONDS.toMillis(System.nanoTime()) - realtimeOffset
                : SystemClock.elapsedRealtime();
    }

    public final boolean isRealtimeEnabled() {
        return realtimeEnabled;
    }

    public final void setRealtimeEnabled(boolean enable) {
        realtimeEnabled = enable;
        // The offset is taken again on each enable; disabling leaves it as it was.
        if (enable) {
            realtimeOffset = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        }
    }

    @androidx.annotation.VisibleForTesting
    public static void reset() {
    }
}
