/*
 * Measures running time that can be paused and resumed. Finished intervals are summed in
 * accumulatedTime, and a non-zero startedAt marks the stopwatch as running.
 */
package com.naver.prismplayer.utils

class Stopwatch(private val wallClock: Clock = ElapsedClock()) {

    var startedAt: Long = 0
        private set
    private var accumulatedTime: Long = 0

    fun now() = wallClock.monotonicTime

    /** Read as a property by its callers (the time-shift adjusters). */
    val elapsedTime: Long
        get() = accumulatedTime + if (startedAt > 0) now() - startedAt else 0

    fun pause() {
        if (startedAt == 0L) {
            return
        }
        accumulatedTime += now() - startedAt
        startedAt = 0
    }

    fun start(reset: Boolean = false) {
        if (reset) {
            reset()
        }
        if (startedAt > 0) {
            return
        }
        startedAt = now()
    }

    fun reset() {
        startedAt = 0
        accumulatedTime = 0
    }
}
