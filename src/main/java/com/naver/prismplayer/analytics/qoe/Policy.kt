package com.naver.prismplayer.analytics.qoe

import tk.a_2
import tk.c_2

/**
 * The tracking field's annotation name is plural, "trackings", unlike the property.
 */
data class Policy(
    @field:a_2
    @field:c_2("tid")
    var tid: String,
    @field:a_2
    @field:c_2("tidgt")
    var tidgt: Long,
    @field:a_2
    @field:c_2("trackings")
    var tracking: Tracking
)
