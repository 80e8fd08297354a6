package com.naver.prismplayer.utils;

/**
 * {@link TimeKeeper} 을 이용해 단조 상승 및 벽시계 시간을 제공한다.
 *
 * @see TimeKeeper
 */
public final class ElapsedClock implements Clock {

    @Override
    public long getWallTime() {
        return System.currentTimeMillis();
    }

    @Override
    public long getMonotonicTime() {
        // Monotonic time follows TimeKeeper, so it changes source whenever TimeKeeper's realtime
        // mode is switched.
        return TimeKeeper.INSTANCE.getElapsedTime();
    }
}
