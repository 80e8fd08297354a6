package com.naver.prismplayer.videoadvertise

/**
 * This class contains nonlinear media meta data.
 */
data class NonLinearAdMeta @JvmOverloads constructor(
    val id: String = "",
    val creativeType: String = "",
    val extraInfo: String = "",
    val apiFramework: String = "",
    val clickTracking: String = "",
    val clickThrough: String = "",
    val offset: Long = -1L,
    val duration: Long = -1L,
    var trackings: List<TrackingInfo>? = null
)
