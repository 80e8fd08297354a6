/*
 * Keeps a time-weighted average of bit-rate samples, where each sample counts for as long as it
 * stayed the latest one, timed on the injected monotonic clock. addSample closes the previous
 * sample's interval into weightedBits and totalDuration. setPaused stops and restarts the open
 * interval. estimateBitrate adds in the still-open interval without storing it.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.utils.Clock
import com.naver.prismplayer.utils.ElapsedClock

internal class BitrateEstimator(
    val clock: Clock = ElapsedClock()
) {
    private var weightedBits = 0L
    private var totalDuration = 0L

    private var lastSample = 0L
    private var sampleStartTime = 0L

    private var pausedElapsed = 0L
    var isPaused = false
        private set

    /**
     * Example: samples 1000 then 2000 taken 200 apart give weightedBits 201000 over totalDuration
     * 201; 100 later the estimate is (201000 + 2000*100) / 301, about 1332.
     */
    fun estimateBitrate(): Long = when {
        totalDuration == 0L -> 0L
        sampleStartTime > 0L -> {
            val elapsed = clock.monotonicTime - sampleStartTime
            (weightedBits + lastSample * elapsed) / (totalDuration + elapsed)
        }
        pausedElapsed > 0L -> (weightedBits + lastSample * pausedElapsed) / (totalDuration + pausedElapsed)
        else -> weightedBits / totalDuration
    }

    fun addSample(bitsPerSec: Long) {
        val now = clock.monotonicTime

        when {
            sampleStartTime > 0L -> {
                val duration = now - sampleStartTime
                weightedBits += lastSample * duration
                totalDuration += duration
            }
            pausedElapsed > 0L -> {
                weightedBits += lastSample * pausedElapsed
                totalDuration += pausedElapsed
                pausedElapsed = 0L
            }
            // The very first sample gets a weight of one time unit, so an average exists before
            // any interval has elapsed.
            totalDuration == 0L -> {
                weightedBits = bitsPerSec
                totalDuration = 1L
            }
            else -> { /* ignore pause */ }
        }

        lastSample = bitsPerSec
        // While paused, the new sample's interval opens on resume.
        sampleStartTime = if (isPaused) 0L else now
    }

    fun reset() {
        weightedBits = 0L
        totalDuration = 0L
        lastSample = 0L
        sampleStartTime = 0L
        pausedElapsed = 0L
    }

    fun setPaused(paused: Boolean) {
        isPaused = paused
        when {
            paused && sampleStartTime > 0L -> {
                // The interval run so far is parked here, so that resuming or the next sample can
                // continue it.
                pausedElapsed = clock.monotonicTime - sampleStartTime
                sampleStartTime = 0L
            }
            !paused && sampleStartTime == 0L && totalDuration > 0L -> {
                sampleStartTime = clock.monotonicTime - pausedElapsed
                pausedElapsed = 0L
            }
        }
    }
}
