/*
 * Converts server and ExoPlayer data into values the player uses: loudness info into audio
 * normalization settings, load events into MediaLoadEventInfo, timeline change reasons into
 * internal flags, and DVA filter checks and configs. Several functions come in pairs where one
 * only forwards to the other, such as createChunkRequest and buildChunkRequest, createFilterConfig
 * and buildFilterConfig, and convertTimelineChangeReason and toTimelineFlag. The functions keep no
 * state between calls.
 */
package com.naver.prismplayer.player

import android.util.Base64
import galvezo.FullscreenHost
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.utils.toLowerUs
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
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

/**
 * Builds audio normalization params from loudness info; returns null when no mode is given.
 */
fun loudnessParams(params: FullscreenHost.LoudnessParams): AudioNormalizeParams? {
    // A missing mode ends the call at once, so nothing is built, not even the default target
    // loudness.
    val mode = params.mode ?: return null
    // The encoding is matched case-insensitively against "base64", which picks the default
    // alphabet; any other encoding, null included, uses the URL-safe alphabet. When decoding fails
    // the failure is logged and metadata becomes null instead of being thrown.
    val metadata: ByteArray? = params.metadata?.let { metadataBase64 ->
        runCatching {
            if ("base64".equals(
                    params.encoding,
                    true
                )
            ) Base64.decode(metadataBase64, Base64.DEFAULT)
            else Base64.decode(metadataBase64, Base64.URL_SAFE)
        }.onFailure {
            Logger.warn("Loudness", "Loudness Metadata Error", it)
        }.getOrNull()
    }
    // The mode is lowercased before it is matched. For example, "GAudio" with metadata that
    // decodes gives STRICT, "gaudio" whose metadata is missing or fails to decode gives CLIENT,
    // and an unknown mode gives NONE. An absent target loudness falls back to -16.0f.
    return AudioNormalizeParams(
        when (mode.toLowerUs()) {
            "transparent" -> AudioNormalizeParams.Mode.TRANSPARENT
            "gaudio" -> when (metadata) {
                null -> AudioNormalizeParams.Mode.CLIENT
                else -> AudioNormalizeParams.Mode.STRICT
            }
            else -> AudioNormalizeParams.Mode.NONE
        },
        params.targetLoudness ?: -16.0f,
        metadata
    )
}

/**
 * Returns null when the extra is missing or is not an AdPlayer, because the safe cast never
 * throws.
 */
fun Player.findAdPlayer(): AdPlayer? = (getExtra("FIND_AD_PLAYER") as? AdPlayer)

internal fun createChunkRequest(
    chunk: AnalyticsListener.EventTime,
    sourceSegmentInfo: LoadEventInfo,
    sourceSegRange: MediaLoadData
): MediaLoadEventInfo {
    return buildChunkRequest(chunk, sourceSegmentInfo, sourceSegRange)
}

/**
 * The suppression silences the warning for inlining a function that has no lambda parameters.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun createFilterConfig(
    context: Context,
    profile: String,
    enableOverlay: Boolean
): FilterConfig? {
    return buildFilterConfig(context, profile, enableOverlay)
}

internal fun convertTimelineChangeReason(reason: Int): Int {
    return reason.toTimelineFlag()
}

internal fun buildChunkRequest(
    chunk: AnalyticsListener.EventTime,
    sourceSegmentInfo: LoadEventInfo,
    sourceSegRange: MediaLoadData
): MediaLoadEventInfo {
    // mediaDuration is the segment's end minus its start, and requestTimeMs goes back from the
    // current wall time by the load duration. For example, a wall time of 10,000 and a load of 250
    // ms give 9,750.
    return MediaLoadEventInfo(
        uri = sourceSegmentInfo.uri,
        bytesLoaded = sourceSegmentInfo.bytesLoaded,
        loadDurationMs = sourceSegmentInfo.loadDurationMs,
        mediaDuration = sourceSegRange.mediaEndTimeMs - sourceSegRange.mediaStartTimeMs,
        totalBufferedDurationMs = chunk.totalBufferedDurationMs,
        requestTimeMs = TimeKeeper.INSTANCE.wallTime - sourceSegmentInfo.loadDurationMs
    )
}

fun buildFilterConfig(
    context: Context,
    profile: String,
    enableOverlay: Boolean = false
): FilterConfig? {
    // Direct callers that leave out enableOverlay get false.
    return createDvaVideoFilter(context, profile, enableOverlay)
}

/**
 * Both conditions must hold, so a DASH stream that is not low-latency returns false.
 */
inline fun MediaStream.isDashStream(): Boolean =
    isLowLatency && protocol == MediaStreamProtocol.DASH

fun hasDvaFilter(
    features: Set<Feature>?,
    mode: MediaDimension,
    codec: String?
): Boolean {
    // A null or empty codec makes this false, whatever the device support.
    val isSupport = isDolbyDvaSupported(features, mode) && !codec.isNullOrEmpty()
    // A null feature set, or one without DVA_VIDEO_FILTER, returns false.
    return features?.contains(Feature.DVA_VIDEO_FILTER) == true && isSupport
}

/**
 * Only 0 and 1 are mapped, to 2 and 0. Any other value throws IllegalStateException through
 * error().
 */
internal fun Int.toTimelineFlag(): Int = when (this) {
    0 -> 2
    1 -> 0
    else -> error("TimeLineChangeReason = $this is invalid")
}
