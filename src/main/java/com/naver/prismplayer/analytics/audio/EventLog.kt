package com.naver.prismplayer.analytics.audio

import tk.SerializedName2

/**
 * Every field has a default, so EventLog() builds a blank entry; cno alone is nullable, so an
 * unset value stays distinct from zero.
 */
data class EventLog(
    @field:SerializedName2("tid")
    var tid: String = "",

    @field:SerializedName2("cid")
    var cid: String = "",

    @field:SerializedName2("aid")
    var aid: String = "",

    @field:SerializedName2("did")
    var did: String = "",

    @field:SerializedName2("pt")
    var pt: Double = 0.0,

    @field:SerializedName2("extra")
    var extra: Extra = Extra(),

    @field:SerializedName2("stg")
    var stg: String = "",

    @field:SerializedName2("cno")
    var cno: Int? = null,

    @field:SerializedName2("reg")
    var reg: String = "",

    @field:SerializedName2("evt")
    val event: AudioEventList = AudioEventList()
)
