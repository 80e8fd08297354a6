package com.naver.prismplayer.player

import android.content.Context
import com.naver.prismplayer.Feature
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaLoadEventInfo
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.createDvaVideoFilter
import com.naver.prismplayer.metadata.device.isDolbyDvaSupported
import com.naver.prismplayer.utils.TimeKeeper
import com.naver.prismplayer.video.VideoFilterView.FilterConfig
import fl.b_2
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

internal fun createChunkRequest(
    chunk: b_2.b_3,
    sourceSegmentInfo: LoadEventInfo,
    sourceSegRange: MediaLoadData
): MediaLoadEventInfo {
    return buildChunkRequest(chunk, sourceSegmentInfo, sourceSegRange)
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun createFilterConfig(
    context: Context,
    profile: String,
    enableOverlay: Boolean
): FilterConfig {
    return buildFilterConfig(context, profile, enableOverlay)
}

internal fun convertTimelineChangeReason(reason: Int): Int {
    return reason.toTimelineFlag()
}

internal fun buildChunkRequest(
    chunk: b_2.b_3,
    sourceSegmentInfo: LoadEventInfo,
    sourceSegRange: MediaLoadData
): MediaLoadEventInfo {
    return MediaLoadEventInfo(
        uri = sourceSegmentInfo.c,
        bytesLoaded = sourceSegmentInfo.g,
        loadedAt = sourceSegmentInfo.f,
        duration = sourceSegRange.g - sourceSegRange.f,
        latency = chunk.j,
        totalBufferedDuration = TimeKeeper.getWallTime() - sourceSegmentInfo.f
    )
}

fun buildFilterConfig(
    context: Context,
    profile: String,
    enableOverlay: Boolean = false
): FilterConfig {
    return createDvaVideoFilter(context, profile, enableOverlay)
}

/**
 * True only for low-latency DASH. Other DASH streams give false.
 */
inline fun MediaStream.isDashStream(): Boolean =
    isLowLatency && protocol == MediaStreamProtocol.DASH

fun hasDvaFilter(
    features: Set<Feature>?,
    mode: MediaDimension,
    codec: String?
): Boolean {
    // Needs device DVA support for the mode and a non-empty codec. Null features always gives
    // false.
    val isSupport = isDolbyDvaSupported(features, mode) && !codec.isNullOrEmpty()
    return features?.contains(Feature.DVA_VIDEO_FILTER) == true && isSupport
}

/**
 * Maps 0 to 2 and 1 to 0. Any other reason throws IllegalStateException.
 */
internal fun Int.toTimelineFlag(): Int = when (this) {
    0 -> 2
    1 -> 0
    else -> error("TimeLineChangeReason = $this is invalid")
}
