/*
 * Measures wall-clock milliseconds from tik() to tok(). tok() returns -1 without a preceding tik()
 * and resets afterwards.
 */
package com.naver.prismplayer.analytics.pcpt

/**
 * 통계용 Stop Watch
 */
@Deprecated(message = "use StopWatch")
class StatStopWatch {
    private var startTimestamp = -1L

    fun tik() {
        startTimestamp = System.currentTimeMillis()
    }

    fun tok(): Long {
        val result = if (startTimestamp > 0) System.currentTimeMillis() - startTimestamp else -1L
        startTimestamp = -1L
        return result
    }
}
