package com.naver.prismplayer.test

import android.os.SystemClock
import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.EventSnippet

/**
 * Watches the content's buffering (ads are left out) for PlayerBuilder.detectUnstablePlayback
 * (test/AbTestKt.kt): once the bufferings seen reach [bufferingCount], or their summed time reaches
 * [bufferingDuration] ms (a limit of 0 or less is not checked), [onUnstablePlaybackDetected] gets
 * the count and the summed time, and counting starts again; after a report, none follows for
 * [warnInterval] ms. Written from that caller; the three limits are the names of the low-latency
 * A/B test group (OptionsV1.AbTest.LowLatency.Group).
 */
class UnstableLowLatencyPlaybackDetector(
    private val warnInterval: Long,
    private val bufferingCount: Int,
    private val bufferingDuration: Long,
    private val onUnstablePlaybackDetected: (Int, Long) -> Unit
) : AnalyticsListener {
    private var count = 0
    private var durationMs = 0L
    private var bufferingStartMs = -1L
    private var lastWarnMs = -1L

    override fun onBufferingStarted(eventSnippet: EventSnippet, isAd: Boolean) {
        if (!isAd) bufferingStartMs = SystemClock.elapsedRealtime()
    }

    override fun onBufferingCompleted(eventSnippet: EventSnippet, isAd: Boolean) {
        if (isAd || bufferingStartMs < 0) return
        val now = SystemClock.elapsedRealtime()
        count++
        durationMs += now - bufferingStartMs
        bufferingStartMs = -1L
        val reached = (bufferingCount > 0 && count >= bufferingCount) || (bufferingDuration > 0 && durationMs >= bufferingDuration)
        if (reached && (lastWarnMs < 0 || now - lastWarnMs >= warnInterval)) {
            lastWarnMs = now
            onUnstablePlaybackDetected(count, durationMs)
            count = 0
            durationMs = 0L
        }
    }

    override fun onReset(eventSnippet: EventSnippet) {
        count = 0
        durationMs = 0L
        bufferingStartMs = -1L
    }
}
