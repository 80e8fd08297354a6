/*
 * Converts milliseconds to seconds as a double, floored at zero: 1,500 gives 1.5, -200 gives 0.0.
 */
package com.naver.prismplayer.analytics.audio;

import kotlin.ranges.RangesKt;

public final class AudioDurationUtils {

    public static double toSeconds(long durationMs) {
        return secondsAtLeastZero(durationMs);
    }

    public static double secondsAtLeastZero(long durationMs) {
        return RangesKt.coerceAtLeast((durationMs / 1000.0), 0.0);
    }
}
