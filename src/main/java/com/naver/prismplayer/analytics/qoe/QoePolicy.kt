package com.naver.prismplayer.analytics.qoe

import tk.a_2
import tk.c_2

/**
 * Qoe policy response
 */
data class QoePolicy(

    @field:a_2 @field:c_2("host") val host: String,

    // api endpoint
    @field:a_2 @field:c_2("path") val path: String,

    @field:a_2 @field:c_2("timeTable") val timeTable: List<Int>? = null
)
