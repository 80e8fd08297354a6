package com.naver.prismplayer.player

import com.naver.prismplayer.Feature

/**
 * Optional parameters describing the context around restarting the player.
 *
 * @param deniedFeatures features that the caller wants to explicitly remove from the next
 * playback.
 * @param positionMs target playback position (ms).
 * @param extras free-form data propagated with the restart.
 * @param hint human readable behaviour hint.
 */
data class RestartParams(
    val deniedFeatures: Set<Feature> = emptySet(),
    val positionMs: Long = 0L,
    val extras: Map<String, Any?> = emptyMap(),
    val hint: String = ""
)
