/*
 * Holds the nested extra object of an EventLog; Gson writes each property under a key equal to its
 * name.
 */
package com.naver.prismplayer.analytics.audio

import com.google.gson.annotations.SerializedName

data class Extra(
    @field:SerializedName("partner")
    var partner: String = "",

    @field:SerializedName("playHistoryGroupId")
    var playHistoryGroupId: String = "",

    @field:SerializedName("playHistorySkip")
    var playHistorySkip: Boolean = false
)
