/*
 * Describes a media item to play, with some properties kept in the extras map instead of in
 * separate fields. cacheKey, startPosition and isAd read and write fixed ExtraKeys entries, so
 * requests that share one extras map also share these values. Every copyWith parameter defaults to
 * the current value, so callers name only the fields that change.
 */
package com.naver.prismplayer.player

import android.net.Uri
import com.naver.prismplayer.Feature
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaMeta
import com.naver.prismplayer.MediaResource
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamSet
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.ManifestResource
import com.naver.prismplayer.player.audio.AudioNormalizeParams

/**
 * A `PlaybackRequest` representation of a media that to play.
 */
interface PlaybackRequest {
    var subtitleMap: Map<Int, String>
    val drmConfig: MediaMeta?
    val tracks: List<MediaStreamSet>
    val textTracks: List<com.naver.prismplayer.MediaText>?
    val sourceInfo: com.naver.prismplayer.MediaResource?
    val coverImageUri: Uri?
        get() = sourceInfo?.coverImage
    val mode: MediaDimension
    val isDeniedFeatureFree: Boolean
    /**
     * Defaults to Feature.defaultDeniedFeatures() unless an implementation overrides it.
     */
    val deniedFeatures: Set<Feature>
        get() = Feature.defaultDeniedFeatures()
    val videoQuality: com.naver.prismplayer.MediaStream?
    val extras: MutableMap<String, Any?>
    val normalizeParams: AudioNormalizeParams?

    val cookie: String?
    var retryCount: Int
    var timings: com.naver.prismplayer.ManifestResource?

    var cacheKey: String?
        get() = extras[ExtraKeys.CACHE_KEY] as? String
        set(value) {
            // Assigning null stores a null entry instead of removing the key, and the getter then
            // returns null.
            extras[ExtraKeys.CACHE_KEY] = value
        }

    /**
     * Returns 0 when the key is missing or holds a value that is not a Long; for example, an Int 5
     * stored there reads as 0.
     */
    var startPosition: Long
        get() = extras[ExtraKeys.START_POSITION_KEY] as? Long ?: 0L
        set(value) {
            extras[ExtraKeys.START_POSITION_KEY] = value
        }

    /**
     * True only when the stored value equals true; a missing key or any other value reads as
     * false.
     */
    var isAd: Boolean
        get() = (extras[ExtraKeys.AD] == true)
        set(value) {
            extras[ExtraKeys.AD] = value
        }

    fun copyWith(
        streamSets: List<MediaStreamSet> = tracks,
        cacheKey: String? = this.cacheKey,
        textTracks: List<com.naver.prismplayer.MediaText>? = this.textTracks,
        normalizeParams: AudioNormalizeParams? = this.normalizeParams,
        subtitleMap: Map<Int, String> = this.subtitleMap,
        videoQuality: com.naver.prismplayer.MediaStream? = this.videoQuality,
        drmConfig: MediaMeta? = this.drmConfig,
        sourceInfo: com.naver.prismplayer.MediaResource? = this.sourceInfo,
        mode: MediaDimension = this.mode,
        timings: com.naver.prismplayer.ManifestResource? = this.timings,
        deniedFreeFeatures: Boolean = this.isDeniedFeatureFree,
        deniedFeatures: Set<Feature> = this.deniedFeatures,
        extras: MutableMap<String, Any?> = this.extras
    ): PlaybackRequest

    @Suppress("PropertyName", "unused")
    object ExtraKeys {
        const val CACHE_KEY = "extra_player_cache_key"
        const val START_POSITION_KEY = "extra_start_position_key"
        const val START_OFFSET_KEY = "extra_start_offset_key"
        const val AD = "extra_ad"
    }

    interface PlaybackRequestProvider {
        fun getRequest(): PlaybackRequest
    }
}
