package com.naver.prismplayer.api.audioplatform

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The play-count log sendAudioPlayCount posts (as JSON in the form field "p"), named as in
 * [AudioPlayQuality]. Written from its caller.
 */
data class AudioPlayCount(
    @Expose
    @SerializedName("aid")
    val audioId: String,
    @Expose
    @SerializedName("sid")
    val serviceId: String,
    @Expose
    val extra: String = "",
    @Expose
    val stg: String = ""
)
