/*
 * Builds the stream source that a player is prepared with from a Media. defaultMediaStreamSourceOf
 * picks one stream set and one stream in it, working from the caller's selected track ids, the
 * playback params and the stream protocols. It fills in default video and audio track ids when
 * none were given, and strips ad-only and service-specific data. createStreamSources wraps one
 * such source per concatenated media in a ConcatenatedSource; otherwise it returns a single source
 * for the media itself.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.Feature
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.VideoTrack
import kotlin.math.abs
import com.naver.prismplayer.utils.findStreamAndIndexById
import com.naver.prismplayer.utils.findStream

/**
 * Throws IllegalArgumentException when the media has no stream sets, and IllegalStateException
 * when every stream set has an empty stream list.
 */
@Throws(IllegalArgumentException::class, IllegalStateException::class)
fun defaultMediaStreamSourceOf(
    media: Media,
    selectedTracks: Map<Int, String> = emptyMap(),
    playbackParams: PlaybackParams? = null,
    preferBitrate: Boolean = isCantHls
): DefaultMediaStreamSource {
    val streamSets = media.mediaStreamSets
    require(streamSets.isNotEmpty()) { "streamSets are empty" }

    // Starts from the caller's default resolution and is replaced further down by the selected
    // video track's resolution, if that is positive.
    var fallbackVideoResolution = playbackParams?.defaultResolution ?: PlaybackParams.DEFAULT.defaultResolution
    // key 0: video track, key 1: audio track
    val videoId = selectedTracks[0] ?: selectedTracks[1]
    val streamentryAndIndex = videoId?.let { streamSets.findStreamAndIndexById(it) }
    // -1 when no id was given or no stream matched it, so getOrNull yields null and the search
    // falls through to the first non-empty HLS or DASH set, then to any non-empty set.
    val sourceIndex = streamentryAndIndex?.second ?: -1
    var streamSet = streamSets.getOrNull(sourceIndex)?.takeIf { it.streams.isNotEmpty() }
        ?: streamSets.firstOrNull { it.protocol == MediaStreamProtocol.HLS || it.protocol == MediaStreamProtocol.DASH }?.takeIf { it.streams.isNotEmpty() }
        ?: streamSets.firstOrNull { it.streams.isNotEmpty() }
        ?: throw IllegalStateException("MediaStreams are empty")
    // Index of the chosen set in the media's list, matched by setId, and passed to the source as
    // retryCount.
    val streamSelectionIndex = streamSets.indexOfFirst { it.setId == streamSet.setId }

    selectedTracks[0]?.let { trackId ->
        val videoTrack = streamSets.findStream() { it.trackId == trackId }?.track as? VideoTrack
        videoTrack?.resolution?.takeIf { it > 0 }?.let { fallbackVideoResolution = it }
    }
    val audioTrack = selectedTracks[1]?.let { trackId ->
        streamSets.findStream() { it.trackId == trackId }?.track as? AudioTrack
    }
    // The selected audio track's bitrate guides the pick in all-audio sets; it defaults to 128000
    // when no audio track was selected or found.
    val fallbackAudioBitrate = audioTrack?.bitrate ?: 128000

    val stream = streamSet.streams.selectPreferredStream(fallbackVideoResolution, fallbackAudioBitrate, preferBitrate)

    // A mutable copy, so keys 2 and 3 can be set to null for ads; null entries are dropped when
    // subtitleMap is built, so those selections do not reach the source.
    val tracks = selectedTracks.toMutableMap<Int, String?>()
    if (media.isAd) {
        tracks[2] = null
        tracks[3] = null
    }
    // Default ids are filled in only when the caller selected neither a video nor an audio track.
    if (videoId == null) {
        val selectedTrack = stream.track
        if (selectedTrack is VideoTrack) {
            tracks[0] = selectedTrack.id
            val audioTracks = streamSet.streams.mapNotNull { it.track as? AudioTrack }
            if (audioTracks.isNotEmpty()) {
                val defaultAudioTrack = audioTracks.firstOrNull { it.isDefault }
                val defaultAudioTrackId = defaultAudioTrack?.id
                    ?: audioTracks.minByOrNull { abs(it.bitrate - 128000) }?.id
                tracks[1] = defaultAudioTrackId
            }
        } else if (selectedTrack is AudioTrack) {
            tracks[1] = stream.trackId
        }
    }

    var multiTrackUrlTemplate = if (media.isAd) {
        null
    } else {
        media.multiTrackSet?.mediaUrlTemplate
    }

    // independent segments are only kept for NAVER media
    val features = if (!"NAVER".equals(media.serviceName, ignoreCase = true)) {
        media.features.filter { it != Feature.INDEPENDENT_SEGMENTS }.toSet()
    } else {
        media.features
    }

    return DefaultMediaStreamSource(
        tracks = media.mediaStreamSets,
        cookie = multiTrackUrlTemplate,
        textTracks = media.mediaTexts,
        normalizeParams = if (Feature.AUDIO_PROCESSOR in media.features) {
            media.audioNormalizeParams
        } else {
            null
        },
        isDeniedFeatureFree = media.isLive,
        videoQuality = stream,
        subtitleMap = tracks.mapNotNull { (key, id) -> id?.let { key to it } }.toMap(),
        retryCount = streamSelectionIndex,
        deniedFeatures = features,
        timings = if (media.isAd) {
            null
        } else {
            media.manifestResource
        },
        drmConfig = if (media.isAd) {
            null
        } else {
            media.mediaMeta
        },
        sourceInfo = media.mediaResource,
        mode = media.mediaDimension
    ).also {
        // Live and ad media get no referer; any other media uses its mediaMeta id.
        if (media.isLive || media.isAd || media.isLive) {
            it.referer = null
        } else {
            it.referer = media.mediaMeta.id
        }
        it.autoPlay = media.isAd
        if (media.extras.isNotEmpty()) {
            it.extras.putAll(media.extras)
        }
    }
}

/**
 * Unless preferBitrate is set, a stream whose track is flagged default wins outright; otherwise
 * the choice falls to selectClosestBitrate.
 */
private fun List<MediaStream>.selectPreferredStream(
    resolution: Int,
    targetBitrate: Int = 128000,
    preferBitrate: Boolean = false
): MediaStream {
    return if (!preferBitrate) {
        firstOrNull { it.track.isDefault }
            ?: selectClosestBitrate(resolution, targetBitrate)
    } else {
        selectClosestBitrate(resolution, targetBitrate)
    }
}

private fun List<MediaStream>.selectClosestBitrate(resolution: Int, targetBitrate: Int): MediaStream {
    // If any stream is not audio, the choice is left to MediaStreamSelector with the DEFAULT_HIGH
    // policy, and the resolution is passed twice; otherwise the audio stream whose bitrate is
    // nearest the target is picked.
    return if (any { !it.isAudioTrack }) {
        MediaStreamSelector.selectStream(this, resolution, MediaStreamSelector.SelectionPolicy.DEFAULT_HIGH, resolution)
    } else {
        // first() throws NoSuchElementException on an empty list, so callers must pass a non-empty
        // list.
        minByOrNull { abs((it.track as AudioTrack).bitrate - targetBitrate) } ?: first()
    }
}

@Throws(IllegalArgumentException::class, IllegalStateException::class)
fun createStreamSources(
    media: Media,
    selectedTracks: Map<Int, String> = emptyMap(),
    playbackParams: PlaybackParams? = null
): PlaybackRequest {
    val concatMedia = media.concatenatedMedia
    // A list with exactly one entry is treated like no list: the outer media is used, not that
    // entry.
    return if (concatMedia.isNullOrEmpty() || concatMedia.size <= 1) {
        defaultMediaStreamSourceOf(media, selectedTracks, playbackParams)
    } else {
        concatMedia.map {
            defaultMediaStreamSourceOf(it, selectedTracks, playbackParams)
        }.let {
            ConcatenatedSource(it)
        }
    }
}
