/*
 * Pairs an optional page-view event under JSON key pv with a mutable list of further events under
 * cu, for Gson serialization.
 */
package com.naver.prismplayer.analytics.audio

import com.google.gson.annotations.SerializedName

data class AudioEventList(
        @SerializedName("pv") var pageView: AudioEvent? = null,
        @SerializedName("cu") val events: MutableList<AudioEvent> = mutableListOf()
) {
    override fun toString(): String {
        return "EventList(pv=$pageView, cu=$events)"
    }
}
