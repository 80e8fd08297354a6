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

/**
 * Because this is a data class, equals and hashCode include the var fields, so reassigning
 * selectedTrack, selectedTrackGroupIndex or manifestResource changes equality and hash. Each
 * instance built without extra gets its own fresh mutable map.
 */
data class DefaultMediaStreamSource @JvmOverloads constructor(
        override val streamSets: List<MediaStreamSet>,
        override val multiTrackUrlTemplate: String? = null,
        override val textTracks: List<MediaText>? = null,
        override val audioNormalizeParam: AudioNormalizeParams? = null,
        override val isLive: Boolean = false,
        override val extra: Map<String, Any> = mutableMapOf(),
        override val startStream: MediaStream? = null,
        override var selectedTrack: Map<Int, String> = startStream?.run {
            /**
             * Seeds the selection with one entry, the start stream's video track index mapped to
             * its trackId. This runs only at construction; copy passes the current selectedTrack,
             * so a new startStream does not reselect.
             */
            mutableMapOf(video.trackIndex() to trackId)
        } ?: emptyMap(),
        override var selectedTrackGroupIndex: Int = -1,
        override val features: Set<Feature> = Feature.defaults(),
        override var manifestResource: ManifestResource? = null,
        override val meta: MediaMeta? = null,
        override val resource: MediaResource? = null,
        override val dimension: MediaDimension = MediaDimension()
) : PlaybackRequest {

    /**
     * Returns a copy with the given settings, keeping the current [selectedTrackGroupIndex].
     */
    override fun withSettings(
            streamSets: List<MediaStreamSet>,
            multiTrackUrlTemplate: String?,
            textTracks: List<MediaText>?,
            audioNormalizeParams: AudioNormalizeParams?,
            selectedTrackGroup: Map<Int, String>,
            startStream: MediaStream?,
            meta: MediaMeta?,
            resource: MediaResource?,
            dimension: MediaDimension,
            manifestResource: ManifestResource?,
            isLive: Boolean,
            features: Set<Feature>,
            extra: Map<String, Any>
    ): PlaybackRequest = copy(streamSets = streamSets,
            multiTrackUrlTemplate = multiTrackUrlTemplate,
            textTracks = textTracks,
            audioNormalizeParam = audioNormalizeParams,
            selectedTrack = selectedTrackGroup, startStream = startStream,
            meta = meta,
            resource = resource,
            dimension = dimension,
            manifestResource = manifestResource,
            isLive = isLive,
            features = features,
            extra = extra)
}
