package com.naver.prismplayer.analytics.audio

import tk.c_2

/**
 * One event entry; its fields carry the short keys sq, t, e and ct.
 */
data class AudioEvent(
        @c_2("sq") var sequence: Int = 0,
        @c_2("t") var type: String = "",
        @c_2("e") var eventName: String = "",
        @c_2("ct") var createTime: Double = 0.0
) {
    override fun toString(): String {
        return "Event(sq=$sequence, t=$type, e=$eventName, ct=$createTime)"
    }
}
