package com.naver.prismplayer.analytics.audio

import tk.c_2

/**
 * Holds the page-view event under pv and the other events under cu.
 */
data class AudioEventList(
        @c_2("pv") var pageView: AudioEvent? = null,
        @c_2("cu") val events: MutableList<AudioEvent> = mutableListOf()
) {
    override fun toString(): String {
        return "EventList(pv=$pageView, cu=$events)"
    }
}
