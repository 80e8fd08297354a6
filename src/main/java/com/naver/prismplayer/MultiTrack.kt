package com.naver.prismplayer

/**
 * Only trackId is required; alias defaults to empty, with no layout.
 */
data class MultiTrack(
        val trackId: String,
        val alias: String = "",
        val isDefaultTrack: Boolean = false,
        val trackLayout: MultiTrackLayout? = null
)
