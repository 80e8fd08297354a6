/*
 * Maps one audio analytics event log to JSON through Gson, with short keys set by SerializedName
 * on the backing fields.
 */
package com.naver.prismplayer.analytics.audio

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument instance can be built; cno is the only property
 * that may be null.
 */
data class EventLog(
    @field:SerializedName("tid")
    var tid: String = "",

    @field:SerializedName("cid")
    var cid: String = "",

    @field:SerializedName("aid")
    var aid: String = "",

    @field:SerializedName("did")
    var did: String = "",

    @field:SerializedName("pt")
    var pt: Double = 0.0,

    @field:SerializedName("extra")
    var extra: Extra = Extra(),

    @field:SerializedName("stg")
    var stg: String = "",

    @field:SerializedName("cno")
    var cno: Int? = null,

    @field:SerializedName("reg")
    var reg: String = "",

    @field:SerializedName("evt")
    val event: AudioEventList = AudioEventList()
)
