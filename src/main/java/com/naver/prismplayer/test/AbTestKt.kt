/*
 * Provides Kotlin extensions: a low-latency check on Media, and PlayerBuilder helpers that
 * register an UnstableLowLatencyPlaybackDetector with thresholds and a callback.
 */
@file:JvmName("AbTestKt")

package com.naver.prismplayer.test

import com.naver.prismplayer.Media
import com.naver.prismplayer.PlayerBuilder

fun Media.isLowLatencyEnabled() = hasLowLatencyItem()

/**
 * Any stream set whose first stream is active counts.
 */
fun Media.hasLowLatencyItem() = mediaStreamSets.any { it.isFirstStreamActive }

fun PlayerBuilder.detectUnstablePlayback(
    warnInterval: Long = 0L,
    bufferingCount: Int = 0,
    bufferingDuration: Long = 0L,
    onUnstablePlaybackDetected: (Int, Long) -> Unit
): PlayerBuilder {
    addAnalyticsListener(
        UnstableLowLatencyPlaybackDetector(
            warnInterval,
            bufferingCount,
            bufferingDuration,
            onUnstablePlaybackDetected
        )
    )
    return this
}

/**
 * The callback ignores both values; if player is null, nothing is sent.
 */
fun PlayerBuilder.warnOnUnstableLowLatencyPlayback(
    warningMessage: String,
    warnInterval: Long = 0L,
    bufferingCount: Int = 0,
    bufferingDuration: Long = 0L
) = detectUnstablePlayback(warnInterval, bufferingCount, bufferingDuration) { _, _ ->
    player?.sendPrivateEvent(warningMessage)
}
