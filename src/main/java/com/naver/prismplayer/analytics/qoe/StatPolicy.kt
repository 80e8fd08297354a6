package com.naver.prismplayer.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One statistics report the QoE policy asks for: its [type] (e.g. "qoe"), its [event] ("quality"
 * or "error"), the media times in seconds when it is sent, and where to.
 */
data class StatPolicy(
    @field:Expose
    @field:SerializedName("type")
    val type: String,
    @field:Expose
    @field:SerializedName("event")
    val event: String,
    @field:Expose
    @field:SerializedName("timeTable")
    val timeTable: List<Int>? = null,
    @field:Expose
    @field:SerializedName("url")
    val url: String? = null
)
