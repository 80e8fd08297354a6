/*
 * Holds mutable playback tuning, each field with a default: resolution and bitrate bounds, buffer
 * thresholds, adaptation, caching, timeouts and seek settings. DEFAULT is one shared instance
 * built from those defaults, and PlaybackParamsProvider builds an instance for each Media.
 * resolveInitialResolution picks the starting resolution from the explicit values, then falls back
 * to DEFAULT.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.Media
import com.naver.prismplayer.player.quality.BitrateMapper

/**
 * As a data class, copy(), equals and hashCode cover only constructor properties, not prepared or
 * hlsMedia.
 */
data class PlaybackParams(
    var initialBitrate: Long = -1,
    var initialResolution: Int = -1,
    var defaultResolution: Int = 720,
    var maxResolution: Int = 1080,
    var minResolution: Int = 0,
    var maxBitrate: Long = 0,
    var minBitrate: Long = 0,
    var minBufferMs: Int = 25000,
    var maxBufferMs: Int = 30000,
    var bufferForPlaybackMs: Int = 2500,
    var bufferForPlaybackAfterRebufferMs: Int = 5000,
    var minDurationForQualityIncreaseMs: Int = 10000,
    var maxDurationForQualityDecreaseMs: Int = 25000,
    var minDurationToRetainAfterDiscardMs: Int = 25000,
    var maxDurationForCatchUpLiveLatency: Int = 2500,
    var bandwidthFraction: Float = 0.75f,
    var bufferedFractionToLiveEdgeForQualityIncrease: Float = 0.5f,
    var minTimeBetweenBufferReevaluationMs: Long = 2000,
    var allowedVideoJoiningTimeMs: Long = 15000,
    var cacheStrategy: CacheStrategy = CacheStrategy.NONE,
    var cacheId: String? = null,
    var abrStrategy: AbrStrategy = AbrStrategy.BANDWIDTH,
    var passiveAdaptation: Boolean = false,
    var fitToViewport: Boolean = true,
    var minDurationForSwitchToSteadyState: Long = 15000,
    var reduceDataUsage: Boolean = true,
    var connectionTimeoutMs: Int = 8000,
    var readTimeoutMs: Int = 8000,
    var seekParams: SeekParams = SeekParams.DEFAULT,
    var preferredVideoMimeTypes: Set<String> = emptySet(),
    var lowLatencyLiveConfiguration: LowLatencyLiveConfiguration = LowLatencyLiveConfiguration.DEFAULT,
    var audioOffload: Boolean = false,
    // The playback speed stays 1.0 (PrismPlayerImpl.isLoaded reads it).
    var isSpeedLocked: Boolean = false,
) {
    internal var prepared = false

    // Set by PrismPlayerImpl before prepare: the media is a concatenation of sub media.
    var hlsMedia = false

    // An explicit resolution wins over bitrate. For example, 480 with bitrate 2000000 returns 480.
    // With both at -1 it returns DEFAULT.initialResolution, which is -1 unless DEFAULT was
    // changed.
    fun resolveInitialResolution(): Int {
        return if (initialResolution > 0) {
            initialResolution
        } else if (initialBitrate > 0) {
            // Only a positive bitrate reaches this mapping.
            BitrateMapper.resolutionFor(initialBitrate)
        } else {
            DEFAULT.initialResolution
        }
    }

    companion object {
        const val DEFAULT_MIN_BITRATE = 750000L
        const val DEFAULT_MAX_BITRATE = 1000000L
        const val DEFAULT_AUDIO_BITRATE = 128000

        /**
         * It is shared but mutable, since every field is var, so changing it affects all readers,
         * including the fallback above.
         */
        @JvmField
        val DEFAULT = PlaybackParams()
    }

    /**
     * 주어진 media 에 맞는 PlaybackParams 를 생성하는 콜백입니다.
     */
    interface PlaybackParamsProvider {
        fun create(media: Media): PlaybackParams
    }
}
