/*
 * Clock whose wall and monotonic time are both baseTime, captured at construction, plus the
 * elapsed time of a Stopwatch driven by a MonotonicClock. setPaused stores the flag and pauses or
 * restarts that stopwatch. advanceBy moves baseTime, so advanceBy(500) makes every later read 500
 * ms larger.
 */
package com.naver.prismplayer.utils;

import org.jetbrains.annotations.NotNull;

public final class PausableClock implements Clock {
    public long baseTime = System.currentTimeMillis();
    @NotNull
    public final Stopwatch timer = new Stopwatch((Clock) new MonotonicClock());
    public boolean paused;

    @Override
    public long getWallTime() {
        return this.baseTime + this.timer.getElapsedTime();
    }

    @Override
    public long getMonotonicTime() {
        return this.getWallTime();
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final void advanceBy(int milliseconds) {
        this.baseTime += (long) milliseconds;
    }

    public final void setPaused(boolean value) {
        this.paused = value;
        if (this.paused) {
            this.timer.pause();
        } else {
            this.timer.start(false);
        }
    }
}
