package com.naver.prismplayer

/**
 * Only id is required; title defaults to empty, with no layout.
 */
data class MultiTrack(
        val id: String,
        val title: String = "",
        val defaultTrack: Boolean = false,
        val layout: MultiTrackLayout? = null
)
