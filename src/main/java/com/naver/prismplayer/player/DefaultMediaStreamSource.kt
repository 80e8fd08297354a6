/*
 * Describes one playback request: its stream sets, cookie, text tracks, audio normalization, DRM
 * and feature settings, and a string-keyed extras map. copyWith builds a new request with the data
 * class copy, then applies the given extras and cache key to it.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.Feature
import com.naver.prismplayer.ManifestResource
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaMeta
import com.naver.prismplayer.MediaResource
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamSet
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.player.quality.trackIndex

data class DefaultMediaStreamSource @JvmOverloads constructor(
        override val tracks: List<MediaStreamSet>,
        override val cookie: String? = null,
        override val textTracks: List<MediaText>? = null,
        override val normalizeParams: AudioNormalizeParams? = null,
        override val isDeniedFeatureFree: Boolean = false,
        val extra: Map<String, Any> = mutableMapOf(),
        override val videoQuality: MediaStream? = null,
        override var subtitleMap: Map<Int, String> = videoQuality?.run {
            /**
             * When a video quality is given, the default subtitle map holds one entry, from its
             * track's index to its track id; otherwise it starts empty.
             */
            mutableMapOf(track.trackIndex() to trackId)
        } ?: emptyMap(),
        override var retryCount: Int = -1,
        override val deniedFeatures: Set<Feature> = Feature.defaults(),
        override var timings: ManifestResource? = null,
        override val drmConfig: MediaMeta? = null,
        override val sourceInfo: MediaResource? = null,
        override val mode: MediaDimension = MediaDimension()
) : PlaybackRequest {

    // the request's extras start from the given extra; the loader adds the media's extras
    override val extras: MutableMap<String, Any?> = HashMap<String, Any?>(extra)

    // Declared in the class body, not the constructor, so copy and copyWith leave it null on the
    // new instance.
    var referer: String? = null

    // Like referer, it sits outside the constructor, so every copy starts with false.
    var autoPlay: Boolean = false

    /**
     * Returns a copy with the given settings, keeping the current [retryCount].
     */
    override fun copyWith(
            streamSets: List<MediaStreamSet>,
            cacheKey: String?,
            textTracks: List<MediaText>?,
            normalizeParams: AudioNormalizeParams?,
            subtitleMap: Map<Int, String>,
            videoQuality: MediaStream?,
            drmConfig: MediaMeta?,
            sourceInfo: MediaResource?,
            mode: MediaDimension,
            timings: ManifestResource?,
            deniedFreeFeatures: Boolean,
            deniedFeatures: Set<Feature>,
            extras: MutableMap<String, Any?>
    ): PlaybackRequest = copy(tracks = streamSets,
            textTracks = textTracks,
            normalizeParams = normalizeParams,
            subtitleMap = subtitleMap, videoQuality = videoQuality,
            drmConfig = drmConfig,
            sourceInfo = sourceInfo,
            mode = mode,
            timings = timings,
            isDeniedFeatureFree = deniedFreeFeatures,
            deniedFeatures = deniedFeatures).also {
        // The copy's extras are rebuilt from extra, not from this request's extras, so only
        // extra's entries and the passed map appear; passed keys overwrite matching ones.
        it.extras.putAll(extras)
        // cacheKey has no constructor parameter, so it is set on the copy here; cookie keeps its
        // current value.
        it.cacheKey = cacheKey
    }
}
