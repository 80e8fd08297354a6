package com.naver.prismplayer.analytics.audio

import tk.SerializedName2

/**
 * A no-argument Payload holds one default EventLog, not an empty list, and logver "1.3".
 */
data class Payload(
    @field:SerializedName2("logver")
    val logver: String = "1.3",

    @field:SerializedName2("logs")
    val logs: List<EventLog> = listOf(EventLog())
)
