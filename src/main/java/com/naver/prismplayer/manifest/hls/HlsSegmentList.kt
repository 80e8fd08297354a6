package com.naver.prismplayer.manifest.hls

/**
 * The segments of a media playlist given as a url pattern: info is a String.format pattern with
 * one %d for the segment number, durations are in seconds, number is the first segment's number.
 */
data class HlsSegmentList(
    val info: String?,
    val durations: List<Double>,
    val number: Long
)
