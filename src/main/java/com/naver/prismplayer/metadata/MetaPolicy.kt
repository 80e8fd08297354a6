/*
 * Holds one meta policy read through Gson; MetaPlatformProvider uses its componentType and url.
 */
package com.naver.prismplayer.metadata

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class MetaPolicy(
    @Expose @SerializedName("componentType") val componentType: String,
    @Expose @SerializedName("eventTable") val eventTable: List<MetaPolicyEvent>,
    @Expose @SerializedName("url") val url: String
)
