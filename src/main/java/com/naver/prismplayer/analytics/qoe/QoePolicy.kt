package com.naver.prismplayer.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Qoe policy response
 */
data class QoePolicy(

    @field:Expose @field:SerializedName("host") val host: String,

    // api endpoint
    @field:Expose @field:SerializedName("path") val path: String,

    @field:Expose @field:SerializedName("timeTable") val timeTable: List<Int>? = null
)
