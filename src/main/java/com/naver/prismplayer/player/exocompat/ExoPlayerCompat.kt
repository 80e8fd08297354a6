/*
 * Turns parsed DASH and HLS manifests into the player's own Media, MediaStream and track models,
 * and builds the ExoPlayer MediaItem, live, DRM and seek settings that go with them. Manifests are
 * downloaded by fetchDashManifest or fetchHlsManifest, which return the parsed object together
 * with its raw bytes. mediaOfDash or mediaOfHls then rebuild one MediaStreamSet from that manifest
 * and store the raw bytes in the Media's ManifestResource. Every Format becomes a track through
 * tQualityTrack and createTrack, and matchAudioTracks and matchVideoTracks copy details from those
 * tracks onto streams that already exist. The remaining helpers copy or intercept manifests, map
 * renderer indices, and log track selections, reading only DownloadManager.downloads and
 * PrismPlayer's config as outside state.
 */
@file:JvmName("ExoPlayerCompat")

package com.naver.prismplayer.player.exocompat

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.naver.android.exoplayer2.source.hls.playlist.DuplicatableHlsPlaylistParser
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.naver.prismplayer.Feature
import com.naver.prismplayer.HdrType
import com.naver.prismplayer.HttpHeader
import com.naver.prismplayer.ManifestResource
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaDimensionType
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.offline.DownloadManager
import com.naver.prismplayer.player.LowLatencyLiveConfiguration
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.SeekParams
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.BitrateMapper
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.TextTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.quality.createAutoTrack
import com.naver.prismplayer.player.upstream.uriKeyResolver
import com.naver.prismplayer.player.upstream.HttpDataSourceProvider
import com.naver.prismplayer.player.upstream.buildDataSource
import com.naver.prismplayer.player.quality.resolutionOf
import com.naver.prismplayer.utils.formatTrackId
import com.naver.prismplayer.utils.buildDrmRequest2
import com.naver.prismplayer.utils.emptyToNull
import com.naver.prismplayer.utils.forEachWithNeighbors
import com.naver.prismplayer.utils.toTrimmedUri

import java.io.ByteArrayInputStream
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.min

import io.reactivex.Single

/**
 * Log tag used by every Logger call in this file, including the interceptor error messages.
 */
const val TAG = "ExoPlayerCompat"

/**
 * [HlsMultivariantPlaylist.Variant] 목록을 재생 대상 Variant로 필터링한다.
 *
 * - 높이가 명시되었거나 비디오 코덱이 있는 Variant가 하나라도 존재하면 **그 목록만** 반환한다.
 * - 없으면 나머지 Variant 목록을 반환한다.
 */
private fun List<HlsMultivariantPlaylist.Variant>.selectPrimaryVariants(): List<HlsMultivariantPlaylist.Variant> {
    if (isEmpty()) return this
    // Each variant is keyed true when it has a positive height or a video codec, and false
    // otherwise. For example, variants 720p avc1, 1080p avc1 and an audio-only mp4a give a true
    // bucket of two entries, and only those two are returned.
    val buckets = groupBy { variant ->
        val format = variant.format
        format.height > 0 || Util.getCodecsOfType(format.codecs, C.TRACK_TYPE_VIDEO) != null
    }
    val videoVariants = buckets[true]
    if (!videoVariants.isNullOrEmpty()) return videoVariants

    // Reaching this point means no variant was keyed true, so for a non-empty list the false
    // bucket holds every variant.
    return buckets[false] ?: this
}

/**
 * 비디오 코덱 없이 오디오 코덱만 포함되어 있는지 여부
 */
fun String.isAudioCodec() =
    Util.getCodecsOfType(this, C.TRACK_TYPE_VIDEO) == null &&
            Util.getCodecsOfType(this, C.TRACK_TYPE_AUDIO) != null

/**
 * Minimum and maximum speed are both 1, so live playback is never sped up or slowed down to chase
 * the target offset, which keeps the builder default.
 */
fun defaultLiveConfig(): MediaItem.LiveConfiguration =
    MediaItem.LiveConfiguration.Builder().setMinPlaybackSpeed(1f).setMaxPlaybackSpeed(1f).build()

/**
 * Fixed settings for low-latency DASH: a 2000 ms target behind the live edge, with speed allowed
 * to drift by at most 3% either way, 0.97 to 1.03, to hold that offset.
 */
fun lowLatencyLiveConfig(): MediaItem.LiveConfiguration =
    MediaItem.LiveConfiguration.Builder()
        .setTargetOffsetMs(2000)
        .setMinPlaybackSpeed(0.97f)
        .setMaxPlaybackSpeed(1.03f)
        .build()

/**
 * Builds the low-latency HLS live settings from values the caller supplies. For example,
 * targetOffsetMs 3000, minPlaybackSpeed 0.95 and maxPlaybackSpeed 1.0 set the target and the
 * minimum, but the maximum keeps the builder default because 1.0 is not above 1.
 */
fun lowLatencyConfigOf(
    lowLatencyLiveConfiguration: LowLatencyLiveConfiguration
): MediaItem.LiveConfiguration {
    Logger.debug(
        TAG,
        "lowLatencyHlsLiveConfigurationOf: config=$lowLatencyLiveConfiguration"
    )
    val builder = MediaItem.LiveConfiguration.Builder()

    // Each value is applied only when it passes its check. A target offset of 0 or less, a
    // minimum speed of 0 or less, or a maximum speed of 1 or less, leaves the builder default.
    if (lowLatencyLiveConfiguration.targetOffsetMs > 0) {
        builder.setTargetOffsetMs(lowLatencyLiveConfiguration.targetOffsetMs)
    }

    if (lowLatencyLiveConfiguration.minPlaybackSpeed > 0f) {
        builder.setMinPlaybackSpeed(lowLatencyLiveConfiguration.minPlaybackSpeed)
    }

    if (lowLatencyLiveConfiguration.maxPlaybackSpeed > 1f) {
        builder.setMaxPlaybackSpeed(lowLatencyLiveConfiguration.maxPlaybackSpeed)
    }

    return builder.build()
}

/**
 * Builds the MediaItem for one stream. The URI and protocol MIME type are always set, DRM is added
 * when the stream's content protections produce a request, and then either live settings or
 * offline-download settings are applied, never both. isLive defaults to false.
 */
fun buildPlayerConfig(
    downloadId: String?,
    stream: MediaStream,
    features: Set<Feature>,
    isLive: Boolean = false,
    lowLatencyLiveConfiguration: LowLatencyLiveConfiguration
): MediaItem {

    val isOfflineMode = features.contains(Feature.OFFLINE_PLAYBACK)
    val mediaItemBuilder = MediaItem.Builder()
        .setUri(stream.uri)
        .setMimeType(stream.protocol.mimeTypeOf)
    // The key set ID is looked up only in offline mode, using the stream's trackId as the download
    // key. A missing download or request leaves it null, and null is passed to the DRM request
    // builder just as in online playback.
    var keySetId: ByteArray? = null
    if (isOfflineMode) {
        keySetId = DownloadManager.downloads[stream.trackId]?.request?.keySetId
    }
    val drmRequest = stream.contentProtections.buildDrmRequest2(keySetId)

    // When buildDrmRequest2 yields null, the item carries no DRM configuration at all.
    drmRequest?.let { mediaItemBuilder.setDrmConfiguration(it) }

    // Low-latency DASH gets the fixed config and low-latency HLS gets the caller's config. Every
    // other case, including a low-latency stream of another protocol, gets the normal-speed
    // default.
    if (isLive) {
        val isDashLowLatency =
            stream.isLowLatency && stream.protocol == MediaStreamProtocol.DASH
        val isHlsLowLatency =
            stream.isLowLatency && stream.protocol == MediaStreamProtocol.HLS
        val liveConfiguration = when {
            isDashLowLatency -> lowLatencyLiveConfig()

            isHlsLowLatency -> lowLatencyConfigOf(lowLatencyLiveConfiguration)

            else -> defaultLiveConfig()
        }
        mediaItemBuilder.setLiveConfiguration(liveConfiguration)

    } else {
        // Download settings apply only to non-live playback with a non-empty downloadId and the
        // OFFLINE_PLAYBACK feature. This lookup uses downloadId, not trackId. When the download is
        // found, its MIME type replaces the protocol MIME type set above; when it is not found,
        // the item keeps its online settings.
        if (!downloadId.isNullOrEmpty() && isOfflineMode) {
            val download = DownloadManager.downloads[downloadId]
            if (download != null) {
                mediaItemBuilder.setMediaId(download.request.id)
                    .setCustomCacheKey(download.request.customCacheKey)
                    .setMimeType(download.request.mimeType)
                    .setStreamKeys(download.request.streamKeys)
            }
        }
    }
    return mediaItemBuilder.build()
}

/**
 * Returns a copy of media in which stream set i is rebuilt from the DASH manifest, text
 * representations are added as subtitles, and the raw manifest bytes are stored under the master
 * stream's resolved key. It returns media unchanged when the manifest has no period or its first
 * period has no adaptation sets.
 */
fun mediaOfDash(
    media: Media,
    dashManifest: com.google.android.exoplayer2.source.dash.manifest.DashManifest,
    masterStream: MediaStream,
    i: Int,
    manifest: ByteArray
): Media {
    val mediaBuilder = media.toBuilder()
    val mutableList = mutableListOf<MediaText>()
    // Texts already marked embedded are dropped before the manifest's texts, which are themselves
    // marked embedded, are added. Calling this again on its own output therefore replaces those
    // texts instead of duplicating them.
    media.mediaTexts?.filter {
        !it.embedded
    }?.takeIf { it.isNotEmpty() }?.let {
        mutableList.addAll(it)
    }
    // Only the first period is read, so a multi-period manifest contributes that period's tracks
    // alone.
    val period = dashManifest.getPeriods().firstOrNull() ?: return media
    val adaptationSets = period.adaptationSets.takeIf { it.isNotEmpty() } ?: return media

    // 타입 3(텍스트) AdaptationSet 의 Representation 을 자막으로 추가한다
    val textSets = adaptationSets.filter { it.type == C.TRACK_TYPE_TEXT }

    val textRepresentations = mutableListOf<com.google.android.exoplayer2.source.dash.manifest.Representation>()

    textSets.forEach { adaptationSet ->
        textRepresentations.addAll(adaptationSet.representations)
    }

    textRepresentations.takeIf { it.isNotEmpty() }?.map { text ->
        val format = text.format
        // A subtitle's URI is its first base URL, trimmed, or Uri.EMPTY when the representation
        // has no base URL.
        val uri = text.baseUrls.firstOrNull()?.url?.toTrimmedUri() ?: Uri.EMPTY
        format.toMediaTrack(uri, true)
    }?.let { textTracks -> mutableList.addAll(textTracks) }

    // If the combined list is empty, the builder keeps the media's original texts. For example,
    // media holding only embedded texts plus a manifest with no text sets keeps those embedded
    // texts.
    if (mutableList.isNotEmpty())
        mediaBuilder.setMediaTexts(mutableList)
    val manifestResource: ManifestResource? = media.manifestResource
    // The key comes from the master stream URI, so a later fetch of the same URI replaces the
    // earlier bytes instead of adding a second entry.
    val keyMap: String =
        uriKeyResolver.resolve(masterStream.uri)
    val stream = ByteArrayInputStream(manifest)

    // An existing entry for the key is removed and then put back, so it moves to the end of the
    // LinkedHashMap that toMutableMap creates, while all other entries stay. With no resource yet,
    // a new one holds only this entry.
    val updateStreamMap = if (manifestResource == null) {
        ManifestResource(
            mapOf(keyMap to stream)
        )
    } else {
        if (manifestResource.streamMap != null) {
            val streamMapByteArray = manifestResource.streamMap!!.toMutableMap()
            streamMapByteArray.remove(keyMap)
            streamMapByteArray[keyMap] = stream
            manifestResource.copy(streamMap = streamMapByteArray)
        } else {
            manifestResource.copy(streamMap = mapOf(keyMap to stream))
        }
    }

    // i must be a valid index into mediaStreamSets, because the indexed get throws otherwise.
    val mediaStreamSet = media.mediaStreamSets[i]

    val videoTracks = mutableListOf<VideoTrack>()
    val audioTracks = mutableListOf<AudioTrack>()
    val dimensionType = media.mediaDimension.dimensionType
    // Every representation of every non-text set is converted, and results that are neither
    // VideoTrack nor AudioTrack, including null, are dropped.
    adaptationSets.asSequence().filter { it.type != C.TRACK_TYPE_TEXT }.forEach { adaptationSet ->
        for (representation in adaptationSet.representations) {
            val exoFormat: Format = representation.format
            when (val mediaTrack = exoFormat.tQualityTrack(dimensionType = dimensionType)) {
                is VideoTrack -> videoTracks.add(mediaTrack)
                is AudioTrack -> audioTracks.add(mediaTrack)
            }
        }
    }

    // Sorted by resolution, then bitrate, both descending. For example, (1080, 5M), (720, 3M) and
    // (1080, 8M) become 1080/8M, 1080/5M, 720/3M.
    val sortVideoTracks = videoTracks.sortedWith(
        compareByDescending<VideoTrack> { it.resolution }.thenByDescending { it.bitrate }
    )
    // The stream list is rebuilt from the manifest only when the set holds exactly one stream, the
    // master; otherwise the existing streams are kept. A rebuilt list is ordered as master,
    // videos, one auto audio track (only when videos exist too), then audios.
    val useAutoAudioTrack = mediaStreamSet.streams.size == 1
    val mediaStreamsResult: List<MediaStream> =
        if (useAutoAudioTrack) {
            val mediaStreams = mutableListOf<MediaStream>()
            mediaStreams.add(masterStream)

            if (sortVideoTracks.isNotEmpty()) {
                val videoStreams = mutableListOf<MediaStream>()
                // The third formatTrackId argument is "+" when the next track has the same
                // resolution. For 1080, 1080 and 720, the first 1080 gets "+" and the other two
                // get "".
                sortVideoTracks.forEachWithNeighbors { index, currentVideo, preTrack, nextTrack ->
                    videoStreams.add(
                        masterStream.copy(
                            track = formatTrackId(
                                currentVideo,
                                dimensionType,
                                if (nextTrack != null && nextTrack.resolution == currentVideo.resolution)
                                    "+" else ""
                            ).let {
                                currentVideo.toBuilder().setDisplayName(it).build()
                            }
                        )
                    )
                }
                mediaStreams.addAll(videoStreams)
            }
            // The auto track comes from createAutoTrack(i, true) and is inserted ahead of the
            // audio streams only when video streams were added as well.
            if (audioTracks.isNotEmpty()) {
                if (sortVideoTracks.isNotEmpty()) {
                    mediaStreams.add(
                        masterStream.copy(
                            track = createAutoTrack(i, true)
                        )
                    )
                }
                mediaStreams.addAll(
                    audioTracks.map {
                        masterStream.copy(track = it)
                    }
                )
            }
            mediaStreams
        } else {
            mediaStreamSet.streams
        }

    // Computed from the rebuilt or kept list, so a Dolby Vision video track can upgrade the
    // media's HDR type.
    val trackDimension = mediaStreamsResult.applyHdrType(media.mediaDimension)

    // Only set i is replaced; every other stream set is passed through untouched.
    val mediaStreamSetsResult = media.mediaStreamSets.toMutableList().apply {
        set(i, mediaStreamSet.copy(streams = mediaStreamsResult))
    }
    return mediaBuilder.setMediaStreamSets(mediaStreamSetsResult)
        .setManifestResource(updateStreamMap)
        .setMediaDimension(trackDimension)
        .build()
}

/**
 * Returns a copy of media in which stream set i is rebuilt or enriched from an HLS multivariant
 * playlist, subtitle renditions become texts, and the raw bytes are stored like in mediaOfDash. A
 * media playlist, or a multivariant playlist without variants, leaves media unchanged.
 */
fun mediaOfHls(
    media: Media,
    playlist: com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist,
    masterStream: MediaStream,
    i: Int,
    manifest: ByteArray
): Media {
    if (playlist !is HlsMultivariantPlaylist) {
        Logger.debug(TAG, "mediaOf: playlist is not HlsMultivariantPlaylist")
        return media
    }
    if (playlist.variants.isEmpty()) {
        Logger.debug(TAG, "mediaOf: HlsMultivariantPlaylist's variants is empty")
        return media
    }
    val mediaBuilder = media.toBuilder()
    val mutableList = mutableListOf<MediaText>()
    media.mediaTexts?.filter {
        !it.embedded
    }?.takeIf { it.isNotEmpty() }?.let {
        mutableList.addAll(it)
    }
    // Each subtitle rendition becomes a text marked embedded, with Uri.EMPTY when the rendition
    // has no URL.
    playlist.subtitles?.takeIf { it.isNotEmpty() }?.let { subtitleRenditions ->
        val subtitleTracks = subtitleRenditions.map {
            it.format.toMediaTrack(it.url ?: Uri.EMPTY, true)
        }
        mutableList.addAll(subtitleTracks)
    }
    if (mutableList.isNotEmpty())
        mediaBuilder.setMediaTexts(mutableList)
    val manifestResource = media.manifestResource

    // ManifestResource 설정
    val keyMap: String = uriKeyResolver.resolve(masterStream.uri)
    val stream = ByteArrayInputStream(manifest)
    // Same storage rule as for DASH: the key's entry is removed and put back, and other entries
    // are kept.
    val updateStreamMap = if (manifestResource == null) {
        ManifestResource(mapOf(keyMap to stream))
    } else {
        if (manifestResource.streamMap != null) {
            val streamMapByteArray = manifestResource.streamMap!!.toMutableMap()
            streamMapByteArray.remove(keyMap)
            streamMapByteArray[keyMap] = stream
            manifestResource.copy(streamMap = streamMapByteArray)
        } else {
            manifestResource.copy(streamMap = mapOf(keyMap to stream))
        }
    }

    val mediaStreamSet = media.mediaStreamSets[i]
    // Audio renditions, parsed with audio preferred, become an auto audio track followed by one
    // stream each. The list is empty when the playlist has no audio renditions.
    val variantStreams: List<MediaStream> = withAudioTrackStreams(
        masterStream, i, playlist.audios.asAudioStreams(true)
    )

    // Only primary variants are converted, and toMediaStreams returns them ordered from highest
    // quality rank and bitrate down.
    val exoVariants = playlist.variants.selectPrimaryVariants()
    val newVideoStreams = exoVariants.toMediaStreams(media.mediaDimension.dimensionType)

    // A single-stream set becomes master plus all variant streams. A larger set keeps its own
    // streams, enriched by the closest variant for each.
    val videoStreams: MutableList<MediaStream> = if (mediaStreamSet.streams.size == 1) {
        mutableListOf<MediaStream>().apply {
            add(masterStream)
            addAll(newVideoStreams)
        }
    } else {
        // all() is true on an empty list, so no variant streams leads to matchAudioTracks, which
        // returns the set unchanged when it finds fewer than two audio variants.
        val matchedStreams = if (newVideoStreams.all { it.isAudioOnly }) {
            mediaStreamSet.streams.matchAudioTracks(newVideoStreams)
        } else {
            mediaStreamSet.streams.matchVideoTracks(newVideoStreams)
        }
        matchedStreams.toMutableList()
    }

    // Rendition streams are appended only when the list lacks video or lacks audio. For example, a
    // set of video streams and two audio renditions gains the auto track plus two audio streams; a
    // list that has both kinds gets none.
    val containsVideo = videoStreams.any { it.track is VideoTrack }
    val containsAudio = videoStreams.any { it.track is AudioTrack }
    if (!containsVideo || !containsAudio) {
        if (variantStreams.isNotEmpty()) {
            videoStreams.addAll(variantStreams)
        }
    }
    val trackDimension = videoStreams.applyHdrType(media.mediaDimension)
    val mediaStreamSetsResult = media.mediaStreamSets.toMutableList().apply {
        set(i, mediaStreamSet.copy(streams = videoStreams))
    }
    return mediaBuilder.setMediaStreamSets(mediaStreamSetsResult)
        .setMediaDimension(trackDimension)
        .setManifestResource(updateStreamMap)
        .build()
}

/**
 * Upgrades only HdrType.NONE, and only to DOLBY_VISION, when at least one video track reports
 * Dolby Vision. Any other type already on the dimension is kept as it is.
 */
private fun List<MediaStream>.applyHdrType(dimension: MediaDimension): MediaDimension =
    if (dimension.hdrType == HdrType.NONE && any {
            val hdrType = (it.track as? VideoTrack)?.hdrType
            hdrType == HdrType.DOLBY_VISION
        }) {
        dimension.copy(hdrType = HdrType.DOLBY_VISION)
    } else {
        dimension
    }

/**
 * Each rendition stream is rebuilt from the master stream with the rendition's URI and track
 * swapped in, after a leading auto track for set i. A null or empty input gives an empty list.
 */
private fun withAudioTrackStreams(
    audioStream: MediaStream,
    i: Int,
    variantStreams: List<MediaStream>?
): List<MediaStream> =
    if (!variantStreams.isNullOrEmpty()) {
        mutableListOf<MediaStream>().apply {
            add(audioStream.copy(track = createAutoTrack(i, true)))
            addAll(variantStreams.map { variant ->
                audioStream.copy(uri = variant.uri, track = variant.track)
            })
        }
    } else {
        emptyList()
    }

/**
 * A null input gives null, and PsshAtomUtil.parseUuid gives null for data it cannot parse as a
 * PSSH atom.
 */
fun parsePsshUuid(data: ByteArray?): UUID? = data?.let { com.google.android.exoplayer2.extractor.mp4.PsshAtomUtil.parseUuid(it) }

/**
 * False only when the playlist has a variant with a height or video codec and also at least one
 * audio rendition. For example, video variants with no separate audio renditions count as muxed.
 */
fun isMuxedPlaylist(multivariantPlaylist: HlsMultivariantPlaylist): Boolean {
    val videoVariant = multivariantPlaylist.variants.firstOrNull {
        val format = it.format
        format.height > 0 || Util.getCodecsOfType(format.codecs, C.TRACK_TYPE_VIDEO) != null
    }
    return !(videoVariant != null && multivariantPlaylist.audios.isNotEmpty())
}

/**
 * 한 Period 에 오디오와 비디오 AdaptationSet 이 함께 있으면 muxed 가 아닌 것으로 본다.
 */
fun playingMuxedStream(manifest: Any): Boolean = when (manifest) {
    is HlsManifest -> isMuxedPlaylist(manifest.multivariantPlaylist)
    is com.google.android.exoplayer2.source.dash.manifest.DashManifest -> {
        // Every period is checked without stopping early. Any single period with both a video and
        // an audio adaptation set makes the result false, and a manifest with no periods stays
        // true.
        var muxed = true
        for (index in 0 until manifest.getPeriodCount()) {
            val types = manifest.getPeriod(index).adaptationSets.asSequence()
                .filter { it.type == C.TRACK_TYPE_VIDEO || it.type == C.TRACK_TYPE_AUDIO }
                .distinctBy { it.type }
            if (types.count() >= 2) {
                muxed = false
            }
        }
        muxed
    }
    else -> true
}

/**
 * Writes the selected format as one line, with the indent placed before the colon.
 */
fun com.google.android.exoplayer2.trackselection.ExoTrackSelection.logTrackSelection(tag: String? = null, indent: String = "") {
    Logger.debug(tag ?: "TrackSelection", "$indent: ${selectedFormat}")
}

/**
 * The output is wrapped in bracket lines. Entries that are not ExoTrackSelection, including nulls,
 * are skipped, and inner lines use the given tag or "TrackSelection", not logTag.
 */
fun com.google.android.exoplayer2.trackselection.TrackSelectionArray.logTrackSelections(tag: String? = null) {
    val logTag = tag ?: "TrackSelectionArray"
    if (this.length == 0) {
        Logger.debug(logTag, "[]")
        return
    }
    Logger.debug(logTag, "[")
    for (index in 0 until this.length) {
        (get(index) as? com.google.android.exoplayer2.trackselection.ExoTrackSelection)?.logTrackSelection(tag, "  ")
    }
    Logger.debug(logTag, "]")
}

/**
 * Prints one line per format between bracket lines, each indented two spaces deeper than the
 * brackets.
 */
fun com.google.android.exoplayer2.source.TrackGroup.logTrackGroup(tag: String? = null, indent: String = "") {
    val logTag = tag ?: "TrackGroup"
    if (this.length == 0) {
        Logger.debug(logTag, "$indent[]")
        return
    }
    Logger.debug(logTag, "$indent[")
    for (index in 0 until this.length) {
        Logger.debug(logTag, "$indent  ${getFormat(index)}")
    }
    Logger.debug(logTag, "$indent]")
}

/**
 * Each group is logged with two more spaces of indent, so nested groups appear one level inside
 * the array's brackets.
 */
fun com.google.android.exoplayer2.source.TrackGroupArray.logTrackGroups(tag: String? = null, indent: String = "") {
    val logTag = tag ?: "TrackGroupArray"
    if (this.length == 0) {
        Logger.debug(logTag, "$indent[]")
        return
    }
    Logger.debug(logTag, "$indent[")
    for (index in 0 until this.length) {
        get(index).logTrackGroup(tag, "$indent  ")
    }
    Logger.debug(logTag, "$indent]")
}

/**
 * The system ID string must parse as a UUID; UUID.fromString throws IllegalArgumentException
 * otherwise.
 */
fun toProtectionBytes(protectionSystem: ProtectionSystem, data: ByteArray): ByteArray =
    com.google.android.exoplayer2.extractor.mp4.PsshAtomUtil.buildPsshAtom(UUID.fromString(protectionSystem.systemId), data)

/**
 * Same as toProtectionBytes, but key IDs can also be written into the PSSH atom.
 */
fun buildPsshWithKeys(protectionSystem: ProtectionSystem, keyIds: Array<UUID>?, keyData: ByteArray?): ByteArray =
    com.google.android.exoplayer2.extractor.mp4.PsshAtomUtil.buildPsshAtom(UUID.fromString(protectionSystem.systemId), keyIds, keyData)

/**
 * Negative tolerances are clamped to zero because SeekParameters rejects negative values.
 */
fun seekParametersOf(seekParams: SeekParams): com.google.android.exoplayer2.SeekParameters =
    com.google.android.exoplayer2.SeekParameters(
        seekParams.toleranceBeforeUs.coerceAtLeast(0L).coerceAtMost(Long.MAX_VALUE),
        seekParams.toleranceAfterUs.coerceAtLeast(0L).coerceAtMost(Long.MAX_VALUE)
    )

/**
 * Inverse of rendererIndexToTrackType for track types 1 to 3 and renderer indices 0 to 2; any
 * other input maps to -1.
 */
fun trackTypeToRendererIndex(trackType: Int): Int = when (trackType) {
    1 -> 1
    2 -> 0
    3 -> 2
    else -> -1
}

fun rendererIndexToTrackType(rendererIndex: Int): Int = when (rendererIndex) {
    0 -> 2
    1 -> 1
    2 -> 3
    else -> -1
}

/**
 * Unknown states still log their raw value, for example "STATE_UNKNOWN[7]".
 */
fun playbackStateName(state: Int): String = when (state) {
    1 -> "STATE_IDLE"
    2 -> "STATE_BUFFERING"
    3 -> "STATE_READY"
    4 -> "STATE_ENDED"
    else -> "STATE_UNKNOWN[$state]"
}

/**
 * Only texts that are not embedded and have a URI become side-loaded subtitles, and null is
 * returned when none qualify. A missing MIME type falls back to "text/vtt".
 */
fun subtitleConfigurationsOf(mediaTexts: List<MediaText>?): List<MediaItem.SubtitleConfiguration>? {
    val externalTexts = mediaTexts?.filter {
        !it.embedded && it.uri != null
    }?.takeIf { it.isNotEmpty() } ?: return null
    return externalTexts.map { text ->
        MediaItem.SubtitleConfiguration.Builder(text.uri!!)
            .setLabel(text.displayName)
            .setMimeType(text.mimeType ?: "text/vtt")
            .setLanguage(text.language)
            .setSelectionFlags(1)
            .build()
    }
}

/**
 * Copies the periods into a list by index, for use by mediaOfDash and copyDashManifest.
 */
private fun com.google.android.exoplayer2.source.dash.manifest.DashManifest.getPeriods(): List<com.google.android.exoplayer2.source.dash.manifest.Period> {
    val periods = ArrayList<com.google.android.exoplayer2.source.dash.manifest.Period>()
    for (index in 0 until getPeriodCount()) {
        periods.add(getPeriod(index))
    }
    return periods
}

/**
 * Applies the interceptors in array order, each receiving the previous result. A null array
 * returns the receiver, and an exception from any interceptor is logged and discards all earlier
 * results as well.
 */
fun HlsMultivariantPlaylist.interceptHlsPlaylist(
    interceptorFunction: Array<HlsMultivariantPlaylist.() -> HlsMultivariantPlaylist>? = null,
): HlsMultivariantPlaylist {
    val res = runCatching {
        var result = this
        interceptorFunction?.forEach {
            result = it(result)
        }
        result
    }
    res.exceptionOrNull()?.let {
        Logger.error(TAG, "HlsMasterPlaylist : Intercept error = $it")
    }
    return res.getOrDefault(this)
}

/**
 * DashManifest 에 Interceptor 를 차례로 적용한다. null/빈 목록이거나 오류가 나면 원본을 반환한다.
 */
private fun com.google.android.exoplayer2.source.dash.manifest.DashManifest.interceptDashManifest(
    interceptors: List<(com.google.android.exoplayer2.source.dash.manifest.DashManifest) -> com.google.android.exoplayer2.source.dash.manifest.DashManifest>? = null,
): com.google.android.exoplayer2.source.dash.manifest.DashManifest {
    // Interceptors run in list order, each receiving the previous interceptor's output.
    val res = runCatching {
        var result = this
        if (!interceptors.isNullOrEmpty()) {
            interceptors.forEach {
                result = it(result)
            }
        }
        result
    }
    res.exceptionOrNull()?.let {
        Logger.error(TAG, "DashManifest : Intercept error = $it")
    }
    return res.getOrDefault(this)
}

/**
 * With an unknown side, Format.NO_VALUE (-1), the minimum is negative, which videoQualityRank
 * treats as unknown.
 */
private val Format.shortSide: Int
    get() = min(width, height)

/**
 * A known short side is ranked through resolutionOf; otherwise BitrateMapper estimates a
 * resolution from the bitrate. Both 1920x1080 and 1080x1920 give a short side of 1080.
 */
private val Format.videoQualityRank: Int
    get() = if (shortSide > 0) shortSide.resolutionOf() else BitrateMapper.resolutionFor(bitrate.toLong())

/**
 * An empty list returns null, not an empty list. A rendition whose format yields no track is
 * dropped, and a missing URL becomes Uri.EMPTY.
 */
fun List<HlsMultivariantPlaylist.Rendition>.asAudioStreams(
    preferAudio: Boolean
): List<MediaStream>? {
    return takeIf { it.isNotEmpty() }?.mapNotNull {
        it.format.tMediaStream(it.url ?: Uri.EMPTY, preferAudio)
    }
}

/**
 * [com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist] 을 복제한다.
 */
@JvmName("copyHlsPlaylist")
fun com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist.copyHlsPlaylist(): com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist {
    // A media playlist is copied with its own start time and discontinuity sequence. Any other
    // playlist is rebuilt as a multivariant playlist from all of its fields.
    return if (this is HlsMediaPlaylist) {
        copyWith(startTimeUs, discontinuitySequence)
    } else {
        (this as HlsMultivariantPlaylist).createHlsPlaylist()
    }
}

/**
 * Any field can be overridden while the rest are copied, and a null baseUri becomes an empty
 * string.
 */
fun HlsMultivariantPlaylist.createHlsPlaylist(
    baseUri: String? = this.baseUri,
    tags: List<String> = this.tags,
    variants: List<HlsMultivariantPlaylist.Variant> = this.variants,
    videos: List<HlsMultivariantPlaylist.Rendition> = this.videos,
    audios: List<HlsMultivariantPlaylist.Rendition> = this.audios,
    subtitles: List<HlsMultivariantPlaylist.Rendition> = this.subtitles,
    closedCaptions: List<HlsMultivariantPlaylist.Rendition> = this.closedCaptions,
    muxedAudioFormat: Format? = this.muxedAudioFormat,
    muxedCaptionFormats: List<Format>? = this.muxedCaptionFormats,
    hasIndependentSegments: Boolean = this.hasIndependentSegments,
    variableDefinitions: Map<String, String> = this.variableDefinitions,
    sessionKeyDrmInitData: List<DrmInitData> = this.sessionKeyDrmInitData
): HlsMultivariantPlaylist =
    HlsMultivariantPlaylist(
        baseUri.orEmpty(),
        tags,
        variants,
        videos,
        audios,
        subtitles,
        closedCaptions,
        muxedAudioFormat,
        muxedCaptionFormats,
        hasIndependentSegments,
        variableDefinitions,
        sessionKeyDrmInitData
    )

/**
 * Rebuilds an adaptation set, replacing only the arguments that are passed.
 */
private fun com.google.android.exoplayer2.source.dash.manifest.AdaptationSet.copyAdaptationSet(
    id: Long = this.id,
    type: Int = this.type,
    representations: List<com.google.android.exoplayer2.source.dash.manifest.Representation> = this.representations,
    accessibilityDescriptors: List<com.google.android.exoplayer2.source.dash.manifest.Descriptor> = this.accessibilityDescriptors,
    essentialProperties: List<com.google.android.exoplayer2.source.dash.manifest.Descriptor> = this.essentialProperties,
    supplementalProperties: List<com.google.android.exoplayer2.source.dash.manifest.Descriptor> = this.supplementalProperties
): com.google.android.exoplayer2.source.dash.manifest.AdaptationSet = com.google.android.exoplayer2.source.dash.manifest.AdaptationSet(
    id,
    type,
    representations,
    accessibilityDescriptors,
    essentialProperties,
    supplementalProperties
)

/**
 * Rebuilds the manifest with any field overridden. By default periods come from a new list built
 * by getPeriods.
 */
internal fun com.google.android.exoplayer2.source.dash.manifest.DashManifest.copyDashManifest(
    availabilityStartTimeMs: Long = this.availabilityStartTimeMs,
    durationMs: Long = this.durationMs,
    minBufferTimeMs: Long = this.minBufferTimeMs,
    dynamic: Boolean = this.dynamic,
    minUpdatePeriodMs: Long = this.minUpdatePeriodMs,
    timeShiftBufferDepthMs: Long = this.timeShiftBufferDepthMs,
    suggestedPresentationDelayMs: Long = this.suggestedPresentationDelayMs,
    publishTimeMs: Long = this.publishTimeMs,
    programInformation: com.google.android.exoplayer2.source.dash.manifest.ProgramInformation? = this.programInformation,
    utcTiming: com.google.android.exoplayer2.source.dash.manifest.UtcTimingElement? = this.utcTiming,
    serviceDescription: com.google.android.exoplayer2.source.dash.manifest.ServiceDescriptionElement? = this.serviceDescription,
    location: Uri? = this.location,
    periods: List<com.google.android.exoplayer2.source.dash.manifest.Period> = getPeriods()
): com.google.android.exoplayer2.source.dash.manifest.DashManifest = com.google.android.exoplayer2.source.dash.manifest.DashManifest(
    availabilityStartTimeMs,
    durationMs,
    minBufferTimeMs,
    dynamic,
    minUpdatePeriodMs,
    timeShiftBufferDepthMs,
    suggestedPresentationDelayMs,
    publishTimeMs,
    programInformation,
    utcTiming,
    serviceDescription,
    location,
    periods
)

/**
 * 마지막 세그먼트부터 누적한 길이가 [windowDuration] 이상이 되는 지점으로 startOffsetUs 를 설정한다.
 * 그런 지점이 없으면 [C.TIME_UNSET] 을 사용한다.
 */
fun HlsMediaPlaylist.trimLiveWindow(windowDuration: Long): HlsMediaPlaylist {
    // Walks segments from the last one back, adding durations until windowDuration is reached, so
    // windowDuration must be in microseconds. For example, ten 6 s segments (60 s) with a 20 s
    // window reach 24 s at the fourth segment from the end, giving startOffsetUs 36 s.
    var accumUs = 0L
    var startOffsetUs = C.TIME_UNSET
    for (segment in segments.reversed()) {
        accumUs += segment.durationUs
        if (accumUs >= windowDuration) {
            startOffsetUs = durationUs - accumUs
            break
        }
    }
    // Every field except startOffsetUs is copied unchanged from the receiver.
    return HlsMediaPlaylist(
        playlistType,
        baseUri,
        tags,
        startOffsetUs,
        preciseStart,
        startTimeUs,
        hasDiscontinuitySequence,
        discontinuitySequence,
        mediaSequence,
        version,
        targetDurationUs,
        partTargetDurationUs,
        hasIndependentSegments,
        hasEndTag,
        hasProgramDateTime,
        protectionSchemes,
        segments,
        trailingParts,
        serverControl,
        renditionReports
    )
}

/**
 * Protocols other than HLS, DASH and SS give null, so the item gets no MIME type hint.
 */
private val MediaStreamProtocol.mimeTypeOf: String?
    get() = when (this) {
        MediaStreamProtocol.HLS -> MimeTypes.APPLICATION_M3U8
        MediaStreamProtocol.DASH -> MimeTypes.APPLICATION_MPD
        MediaStreamProtocol.SS -> MimeTypes.APPLICATION_SS
        else -> null
    }

/**
 * Converts variants into streams ordered from highest quality rank down, breaking ties by format
 * bitrate. For example, 1080p at 6M, 720p and 1080p at 4M come out as 1080/6M, 1080/4M, 720p.
 */
fun List<HlsMultivariantPlaylist.Variant>.toMediaStreams(
    mediaDimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL
): List<MediaStream> = asSequence()
    // 트릭 플레이 전용 Variant 는 제외한다
    .filterNot { (it.format.roleFlags and C.ROLE_FLAG_TRICK_PLAY) == C.ROLE_FLAG_TRICK_PLAY }
    .sortedWith(
        compareByDescending<HlsMultivariantPlaylist.Variant> { it.format.videoQualityRank }
            .thenByDescending { it.format.bitrate }
    )
    .mapIndexedNotNull { _, variant ->
        variant.format.tMediaStream(variant.url, dimensionType = mediaDimensionType)
    }
    .toList()

/**
 * [Format]을 [MediaStream]으로 변환하지 못하는 경우에 `null`을 반환한다.
 */
private fun Format.tMediaStream(
    uri: Uri? = null,
    preferAudio: Boolean = false,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL
) = tQualityTrack(preferAudio, dimensionType)?.let { track ->
    MediaStream(uri = uri ?: Uri.EMPTY, track = track)
}

/**
 * Chooses audio or video for a format, builds the track, and sets its display name through
 * formatTrackId with the dimension type.
 */
private fun Format.tQualityTrack(
    preferAudio: Boolean = false,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL
): QualityTrack? {
    // 오디오 코덱만 있거나, 코덱 정보 없이 preferAudio 인 경우 오디오 트랙으로 본다
    var trackType = C.TRACK_TYPE_AUDIO
    // For example, codecs "mp4a.40.2" with no height stays audio, and codecs "avc1.64001f" becomes
    // video because no audio codec is found. Null codecs with preferAudio false becomes video too.
    if (Util.getCodecsOfType(codecs, C.TRACK_TYPE_AUDIO) == null || height > 0) {
        if (!codecs.isNullOrEmpty() || !preferAudio) {
            trackType = C.TRACK_TYPE_VIDEO
        }
    }
    val newTrack = createTrack(this, trackType) ?: return null
    // A video track's bitrate is set to the quality rank, so comparisons between video tracks use
    // the rank, not the stream bitrate.
    val enhancedTrack = if (newTrack is VideoTrack) {
        newTrack.toBuilder().setBitrate(videoQualityRank).build()
    } else {
        newTrack
    }
    // The display name is derived from the track as created, before its bitrate was replaced.
    val extraOverride = formatTrackId(newTrack, dimensionType)
    return enhancedTrack.toBuilder().setDisplayName(extraOverride).build()
}

/**
 * Builds a track of the requested type from a Format, and returns null for any type it does not
 * handle.
 */
fun createTrack(format: Format, trackType: Int): QualityTrack? = when (trackType) {
    C.TRACK_TYPE_VIDEO -> {
        // When the format has no sample MIME type, one is derived from its codecs string, or left
        // null when that is empty.
        val mimeType = format.sampleMimeType
            ?: if (!format.codecs.isNullOrEmpty()) MimeTypes.getVideoMediaMimeType(format.codecs) else null
        val videoCodecs = if (!format.codecs.isNullOrEmpty()) {
            Util.getCodecsOfType(format.codecs, C.TRACK_TYPE_VIDEO)
        } else {
            null
        }
        // A missing format ID falls back to a string built from the whole Format. The display name
        // falls back to the short side, such as "1080" for 1920x1080.
        VideoTrack(
            id = format.id ?: "video:$format",
            bitrate = format.videoQualityRank,
            width = format.width,
            height = format.height,
            frameRate = format.frameRate,
            auto = false,
            displayName = format.label ?: min(format.width, format.height).toString(),
            mimeType = mimeType,
            codecs = videoCodecs
        )
    }

    C.TRACK_TYPE_AUDIO -> {
        val mimeType = format.sampleMimeType
            ?: if (!format.codecs.isNullOrEmpty()) MimeTypes.getAudioMediaMimeType(format.codecs) else null
        // A missing label becomes an empty string, and the codecs string is kept whole, not
        // filtered to audio codecs.
        AudioTrack(
            format.id ?: "audio:$format",
            format.bitrate,
            format.language,
            format.label ?: "",
            format.channelCount,
            format.selectionFlags,
            false,
            mimeType,
            format.codecs,
            format.sampleRate,
            format.containerMimeType
        ).also { audioTrack ->
            // label 의 "/ACHM/" 뒤 값을 오디오 채널 파라미터로 저장한다
            format.label?.substringAfter("/ACHM/", "")?.emptyToNull()?.also {
                audioTrack.extras["Track.extra_key_audio_channel_params"] = it
            }
        }
    }

    C.TRACK_TYPE_TEXT -> {
        TextTrack(
            format.id ?: "text:$format",
            format.label,
            format.language ?: "",
            format.selectionFlags,
            format.containerMimeType
        )
    }

    // Both dimensions known gives a video track, otherwise a known channel count gives an audio
    // track, otherwise null.
    C.TRACK_TYPE_DEFAULT -> {
        if (format.width != Format.NO_VALUE && format.height != Format.NO_VALUE) {
            createTrack(format, C.TRACK_TYPE_VIDEO)
        } else if (format.channelCount != Format.NO_VALUE) {
            createTrack(format, C.TRACK_TYPE_AUDIO)
        } else {
            null
        }
    }

    else -> null
}

/**
 * Enriches each non-auto audio stream with details from its closest variant audio. The list is
 * returned unchanged when there are fewer than two variant audio tracks.
 */
private fun List<MediaStream>.matchAudioTracks(videoStreams: List<MediaStream>): List<MediaStream> {
    val variantAudios = videoStreams.filter {
        it.track is AudioTrack
    }
    if (variantAudios.size <= 1) {
        return this
    }
    return map { defaultStream ->
        when {
            defaultStream.track.auto -> defaultStream

            defaultStream.track is AudioTrack -> {

                val defaultAudio = defaultStream.track

                // The first comparator is reversed, so minWithOrNull picks the highest matchScore;
                // ties go to the bitrate nearest the existing track. For example, two variants
                // scoring equally at 128k and 192k against a 160k track give distances of 32k
                // each, and the first one wins.
                val selectedAudioStream = variantAudios.minWithOrNull(Comparator<MediaStream> { first, second ->
                    val secondScore = checkNotNull(second.track as? AudioTrack).matchScore(defaultAudio)
                    val firstScore = checkNotNull(first.track as? AudioTrack).matchScore(defaultAudio)
                    compareValues(secondScore, firstScore)
                }.thenComparator { first, second ->
                    abs(defaultAudio.bitrate - (first.track as AudioTrack).bitrate) compareTo
                            abs(defaultAudio.bitrate - (second.track as AudioTrack).bitrate)
                })

                // Only positive numbers and non-empty strings from the match overwrite the
                // existing track, and the existing URI is kept unless it is Uri.EMPTY.
                if (selectedAudioStream != null) {
                    val uri: Uri = if (defaultStream.uri == Uri.EMPTY) {
                        selectedAudioStream.uri
                    } else defaultStream.uri
                    val audioTrack = defaultAudio.toBuilder()

                    val audio = selectedAudioStream.track as AudioTrack
                    if (audio.channelCount > 0) {
                        audioTrack.setChannelCount(audio.channelCount)
                    }
                    if (audio.bitrate > 0) {
                        audioTrack.setBitrate(audio.bitrate)
                    }
                    if (audio.sampleRate > 0) {
                        audioTrack.setSampleRate(audio.sampleRate)
                    }
                    audio.language?.let {
                        it.emptyToNull()?.apply {
                            audioTrack.setLanguage(this)
                        }
                    }
                    audio.codecs?.let {
                        it.emptyToNull()?.apply {
                            audioTrack.setCodecs(this)
                        }
                    }
                    audio.mimeType?.let {
                        it.emptyToNull()?.apply {
                            audioTrack.setMimeType(this)
                        }
                    }
                    defaultStream.copy(uri = uri, track = audioTrack.build())
                } else defaultStream
            }

            else -> defaultStream
        }
    }
}

/**
 * Enriches each non-auto video stream with details from its closest variant video. The list is
 * returned unchanged when there are fewer than two variant videos or fewer than two existing
 * streams.
 */
fun List<MediaStream>.matchVideoTracks(variantStreams: List<MediaStream>): List<MediaStream> {
    val variantVideos = variantStreams.mapNotNull { it.track as? VideoTrack }
    if (variantVideos.size <= 1 || this.size <= 1) {
        return this
    }
    return map { defaultStream ->
        when {
            defaultStream.track.auto -> defaultStream

            defaultStream.track !is VideoTrack -> defaultStream

            else -> {
                // Sorting works like matchAudioTracks: highest matchScore first, then nearest
                // bitrate, and the first entry is taken.
                val result: MediaStream? = variantStreams.filter { it.track is VideoTrack }.sortedWith(Comparator<MediaStream> { first, second ->
                    val secondScore = (second.track as? VideoTrack)!!
                        .matchScore(defaultStream.track)
                    val firstScore = (first.track as? VideoTrack)!!
                        .matchScore(defaultStream.track)
                    compareValues(secondScore, firstScore)
                }.thenComparator { first, second ->
                    abs((first.track as VideoTrack).bitrate - defaultStream.track.bitrate) compareTo
                            abs((second.track as VideoTrack).bitrate - defaultStream.track.bitrate)
                }).firstOrNull()

                // Codecs, positive bitrate, MIME type and any HDR type other than NONE are copied
                // from the match. The existing URI is kept unless it is Uri.EMPTY.
                if (result != null) {
                    val uri: Uri = if (defaultStream.uri == Uri.EMPTY) {
                        result.uri
                    } else defaultStream.uri
                    val videoTrack = defaultStream.track.toBuilder()

                    val video = result.track as VideoTrack

                    video.codecs?.let {
                        it.emptyToNull()?.apply {
                            videoTrack.setCodecs(this)
                        }
                    }
                    video.bitrate.takeIf { it > 0 }?.let {
                        videoTrack.setBitrate(it)
                    }
                    video.mimeType?.let {
                        it.emptyToNull()?.apply {
                            videoTrack.setMimeType(this)
                        }
                    }
                    video.hdrType?.takeIf {
                        it != HdrType.NONE
                    }?.let {
                        videoTrack.setHdrType(it)
                    }
                    defaultStream.copy(uri = uri, track = videoTrack.build())
                } else defaultStream
            }
        }
    }
}

/**
 * forcedTrack becomes the text's embedded flag, and a missing format ID becomes an empty string.
 */
private fun Format.toMediaTrack(uri: Uri, forcedTrack: Boolean = false): MediaText {
    return MediaText(id = id ?: "", uri = uri, language = language, displayName = label, embedded = forcedTrack)
}

/**
 * Downloads and parses a DASH manifest, emitting the manifest together with its raw bytes.
 */
fun fetchDashManifest(
    uri: Uri,
    userAgent: String? = null,
    manifestResource: ManifestResource? = null,
    httpHeaders: List<HttpHeader>? = null
): Single<Pair<com.google.android.exoplayer2.source.dash.manifest.DashManifest, ByteArray>> =
    fetchManifest(uri, com.google.android.exoplayer2.source.dash.manifest.DashManifestParser(), userAgent, manifestResource, httpHeaders)

/**
 * Downloads and parses an HLS playlist with DuplicatableHlsPlaylistParser, passing the duplicate
 * flag to it.
 */
fun fetchHlsManifest(
    uri: Uri,
    userAgent: String? = null,
    manifestResource: ManifestResource? = null,
    httpHeaders: List<HttpHeader>? = null,
    duplicate: Boolean = false
): Single<Pair<com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist, ByteArray>> =
    fetchManifest(uri, DuplicatableHlsPlaylistParser(duplicate), userAgent, manifestResource, httpHeaders)

/**
 * 매니페스트를 내려받아 파싱 결과와 원본 바이트를 함께 전달한다. 실패 시 5초 간격으로 최대 5회 재시도한다.
 */
private fun <T : Any> fetchManifest(
    uri: Uri,
    parser: ParsingLoadable.Parser<T>,
    userAgent: String? = null,
    manifestResource: ManifestResource? = null,
    httpHeaders: List<HttpHeader>? = null,
    allowGzip: Boolean = true
): Single<Pair<T, ByteArray>> =
    Single.create<Pair<T, ByteArray>> { emitter ->
        val sink = com.google.android.exoplayer2.upstream.ByteArrayDataSink()
        // Single.create runs this block on every subscription, so each retry builds a new data
        // source and a new sink.
        val result = runCatching {
            // TeeDataSource copies every byte the parser reads into the sink, which is how the raw
            // manifest reaches the caller. Caller headers become default request properties, and
            // the user agent falls back to the player instance's.
            val dataSource = com.google.android.exoplayer2.upstream.TeeDataSource(
                buildDataSource(
                    PrismPlayer.config.context,
                    timings = manifestResource,
                    httpDataSourceFactory = HttpDataSourceProvider.createHttpDataSourceFactory(
                        userAgent = userAgent ?: PrismPlayer.requireInstance().userAgent
                    ).apply { httpHeaders?.let { setDefaultRequestProperties(it.associate { h -> h.name to h.value }) } }
                ).createDataSource(),
                sink
            )
            val dataSpecBuilder = DataSpec.Builder().setUri(uri)
            // When set, DataSpec.FLAG_ALLOW_GZIP lets the server send the manifest
            // gzip-compressed.
            if (allowGzip) {
                dataSpecBuilder.setFlags(DataSpec.FLAG_ALLOW_GZIP)
            }
            ParsingLoadable.load(dataSource, parser, dataSpecBuilder.build(), C.DATA_TYPE_MANIFEST)
        }
        // A successful parse with no bytes in the sink is reported as IllegalStateException.
        // Nothing is emitted once the emitter is disposed.
        if (result.isSuccess && !emitter.isDisposed) {
            val data = sink.data
            if (data != null) {
                emitter.onSuccess(result.getOrThrow() to data)
            } else {
                emitter.onError(IllegalStateException("fetchManifest: data is null"))
            }
        }
        // A load or parse failure is passed on as an error, which triggers the retry below.
        val error = result.exceptionOrNull()
        if (error != null && !emitter.isDisposed) {
            emitter.onError(error)
        }
    }.retryWhen { errors -> errors.take(5L).delay(5000L, TimeUnit.MILLISECONDS) }
