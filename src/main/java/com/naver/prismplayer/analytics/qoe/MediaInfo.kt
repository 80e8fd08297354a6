package com.naver.prismplayer.analytics.qoe

/**
 * What is playing, as QoeAnalyticsImpl.initMediaInfo builds it: the type ("MAIN", "PREVIEW" or
 * "AD", with the ad's position and system), ids, duration (ms) and the stream's codecs and format.
 * Codecs, segment type, interleaving and live time shift are updated while it plays.
 */
internal data class MediaInfo(
    val type: String,
    val aType: String? = null,
    val adAdSystem: String? = null,
    val adSkipTime: Long? = null,
    val halt: String? = null,
    val vid: String? = null,
    val duration: Long? = null,
    val isLive: Boolean = false,
    val multiEncoding: Boolean = false,
    val liveId: String? = null,
    val liveStreamSeq: String? = null,
    var videoCodec: String? = null,
    var audioCodec: String? = null,
    var audioChannel: String? = null,
    var interleaving: Boolean = false,
    var segmentType: String? = null,
    val format: String? = null,
    var liveTimeShift: Long? = null
)
