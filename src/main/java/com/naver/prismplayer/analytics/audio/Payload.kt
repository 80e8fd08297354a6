/*
 * Top-level Gson body wrapping EventLog entries; by default logver is "1.3" and logs holds one
 * default EventLog.
 */
package com.naver.prismplayer.analytics.audio

import com.google.gson.annotations.SerializedName

data class Payload(
    @field:SerializedName("logver")
    val logver: String = "1.3",

    @field:SerializedName("logs")
    val logs: List<EventLog> = listOf(EventLog())
)
