package com.naver.prismplayer.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The statistics reports a QoE [Policy] asks for. */
data class Tracking(
    @field:Expose
    @field:SerializedName("stat-policy")
    val statPolicy: List<StatPolicy>
)
