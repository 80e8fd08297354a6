/*
 * Tests drive BitrateEstimator with a hand-set clock: samples are added at chosen times, and the
 * estimate is checked against worked averages before pausing, while paused, after resuming and
 * after reset.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.utils.Clock
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bitrate analytics report: a time-weighted average in which paused time does not count. */
class BitrateEstimatorTest {

    /**
     * Both time sources return the same settable value, so assigning now is how the tests move
     * time.
     */
    private class ManualClock(var now: Long) : Clock {
        override fun getWallTime(): Long = now
        override fun getMonotonicTime(): Long = now
    }

    @Test
    fun eachBitrateWeighsByHowLongItLasted() {
        val clock = ManualClock(10)
        val estimator = BitrateEstimator(clock)
        assertEquals(0L, estimator.estimateBitrate())

        estimator.addSample(1000)
        clock.now = 12
        estimator.addSample(3000)
        clock.now = 13
        // (1000 + 1000 * 2 + 3000 * 1) / (1 + 2 + 1)
        assertEquals(1500L, estimator.estimateBitrate())
    }

    @Test
    fun pausedTimeDoesNotCountAndResetForgetsTheSamples() {
        val clock = ManualClock(10)
        val estimator = BitrateEstimator(clock)
        estimator.addSample(1000)
        clock.now = 12
        estimator.addSample(3000)
        clock.now = 13
        estimator.setPaused(true)

        // 87 time units pass while paused, yet the estimate still reads 1500.
        clock.now = 100
        assertEquals(1500L, estimator.estimateBitrate())

        estimator.setPaused(false)
        clock.now = 101
        // the open 3000 interval goes on from 1 to 2 time units: (3000 + 3000 * 2) / (3 + 2)
        assertEquals(1800L, estimator.estimateBitrate())

        estimator.reset()
        // After reset the estimate is 0, the same as a fresh estimator before any sample.
        assertEquals(0L, estimator.estimateBitrate())
    }
}
