/*
 * Holds one audio analytics event whose four fields Gson maps to the short JSON keys sq, t, e and
 * ct, which toString also prints.
 */
package com.naver.prismplayer.analytics.audio

import com.google.gson.annotations.SerializedName

data class AudioEvent(
        @SerializedName("sq") var sequence: Int = 0,
        @SerializedName("t") var type: String = "",
        @SerializedName("e") var eventName: String = "",
        @SerializedName("ct") var createTime: Double = 0.0
) {
    override fun toString(): String {
        return "Event(sq=$sequence, t=$type, e=$eventName, ct=$createTime)"
    }
}
