package com.naver.prismplayer.analytics.audio

import tk.SerializedName2

/**
 * With empty strings and false as defaults, Extra() is what EventLog uses for its extra field.
 */
data class Extra(
    @field:SerializedName2("partner")
    var partner: String = "",

    @field:SerializedName2("playHistoryGroupId")
    var playHistoryGroupId: String = "",

    @field:SerializedName2("playHistorySkip")
    var playHistorySkip: Boolean = false
)
