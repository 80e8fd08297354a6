package com.naver.prismplayer.analytics.qoe

/**
 * The playback at the moment a QoE log is built (written from QoeAnalyticsImpl.createSnapshot):
 * view and device, bitrates (bps) and codecs, brightness (percent), battery, network, dropped
 * frames, segments, buffer (ms), CDN, loudness, replays and the segment/part durations (ms).
 */
internal data class Snapshot(
    val viewMode: String,
    val deviceWidth: Int,
    val deviceHeight: Int,
    val videoBitrate: Int?,
    val videoStreamingType: String?,
    val videoCodec: String?,
    val audioBitrate: Int?,
    val audioCodec: String?,
    val brightness: Int,
    val battery: Int,
    val charging: Boolean,
    val network: String,
    val networkOperator: String?,
    val droppedFrames: Int,
    val segmentCount: Int?,
    val segmentSize: Long?,
    val segmentLoadDuration: Long?,
    val bufferedDuration: Long,
    val cdn: String?,
    val cdnHost: String?,
    val contentType: String?,
    val loudnessEnabled: Boolean,
    val clientLoudness: Boolean,
    val targetLoudness: Long?,
    val replayCount: Int,
    val segmentDuration: Long?,
    val targetDuration: Long?,
    val partDuration: Long?,
    val partTargetDuration: Long?
)
