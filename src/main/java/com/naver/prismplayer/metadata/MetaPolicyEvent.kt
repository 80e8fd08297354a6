package com.naver.prismplayer.metadata

import androidx.annotation.Keep
import json.JsonField
import json.SerializedName2

/**
 * Defaults let deserialization build this when "mt" or "eventId" is absent.
 */
@Keep
data class MetaPolicyEvent(
        @JsonField
        @SerializedName2("mt")
        val mediaTime: Long = 0,
        @JsonField
        @SerializedName2("eventId")
        val eventId: String? = null
)
