/*
 * A Gson-mapped pair of a media time, read from key "mt", and an event id, each defaulting when
 * absent.
 */
package com.naver.prismplayer.metadata

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class MetaPolicyEvent(
        @Expose
        @SerializedName("mt")
        val mediaTime: Long = 0,
        @Expose
        @SerializedName("eventId")
        val eventId: String? = null
)
