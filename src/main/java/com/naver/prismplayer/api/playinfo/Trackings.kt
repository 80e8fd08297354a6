package com.naver.prismplayer.api.playinfo

import com.naver.prismplayer.analytics.qoe.StatPolicy
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * "stat-policy" has a hyphen, so SerializedName maps it; statPolicy defaults to null.
 */
class Trackings(
    @Expose val default: List<Default>?,
    @Expose @SerializedName(value = "stat-policy") val statPolicy: List<StatPolicy>? = null
)
