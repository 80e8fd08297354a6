/*
 * Converts a parsed DASH MPD into a player Media object, reading only the first period for
 * metadata, thumbnails, subtitles, ads, tracking APIs and streams. Adaptation sets are split by
 * whether their first representation is segmented. Segmented sets become HLS stream sets with
 * generated media playlist names and MasterPlaylist parameters, or, for mp4 sets, one DASH stream
 * set whose MPD body is carried in a ManifestResource. Non-segmented sets become plain stream
 * sets, except resolution-track sets, which only supply download URIs for the main set. Every
 * builder shares one sorted, neighbour-aware pass that adds "+" to repeated qualities and inserts
 * adaptive auto streams at the front of each set.
 */
@file:JvmName("MPDUtil")

package com.naver.prismplayer.api.playinfo.dash

import android.net.Uri
import android.util.Base64
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.HdrType
import com.naver.prismplayer.ManifestResource
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaAdRequest
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaDimensionType
import com.naver.prismplayer.MediaMeta
import com.naver.prismplayer.MediaResource
import com.naver.prismplayer.MediaSprite
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.MediaStreamSet
import com.naver.prismplayer.MediaThumbnail
import com.naver.prismplayer.MediaTracking
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.analytics.qoe.Policy
import com.naver.prismplayer.analytics.qoe.StatPolicy
import com.naver.prismplayer.analytics.trackings.TrackingEventType
import com.naver.prismplayer.api.HttpUrl
import com.naver.prismplayer.api.playinfo.adSystemOf
import com.naver.prismplayer.api.playinfo.mediaDimensionOf
import com.naver.prismplayer.api.toHttpUrl
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.manifest.hls.HlsInitSegment
import com.naver.prismplayer.manifest.hls.HlsMediaPlaylist
import com.naver.prismplayer.manifest.hls.HlsPlaylistType
import com.naver.prismplayer.manifest.hls.HlsSegmentList
import com.naver.prismplayer.manifest.hls.MasterPlaylist
import com.naver.prismplayer.manifest.hls.MediaPlaylistStreamType
import com.naver.prismplayer.metadata.MetaPolicyEvent
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.ResolutionTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.quality.createAutoTrack
import com.naver.prismplayer.player.upstream.uriKeyResolver
import com.naver.prismplayer.security.buildDownloadUri
import com.naver.prismplayer.utils.MimeTypes
import com.naver.prismplayer.utils.forEachSequenceWithNeighbors
import com.naver.prismplayer.utils.getCurrentLanguage
import com.naver.prismplayer.utils.parseTimeMillis
import com.naver.prismplayer.utils.splitCodecs
import com.naver.prismplayer.utils.substringAfterLastSlash
import com.naver.prismplayer.utils.nullIfEmpty
import com.naver.prismplayer.utils.toTrimmedUri
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.naver.prismplayer.utils.formatTrackId
import com.naver.prismplayer.utils.createStreamSet

/**
 * Log tag used by the error logged when no stream set could be built.
 */
private const val TAG = "MPDUtil"

/**
 * mediaOf runs on subscription, so an exception it throws reaches the subscriber through the
 * Single; a null result becomes Single.error.
 */
fun MPD.loadMedia(
    apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    region: String? = getCurrentLanguage()
): Single<Media> = Single.defer {
    val media = mediaOf(this, apiStage, region)
    if (media != null) {
        Single.just(media)
    } else {
        // mediaOf returns null only when the MPD has no periods, so that is the only case that
        // reaches this load error.
        Single.error(PrismPlayerException.createForLoad(IllegalStateException("media is null")))
    }
}

/**
 * Builds the Media synchronously from the first period; any later periods are ignored. It returns
 * null only for an MPD without periods. If no stream set can be built it still returns a Media,
 * with an empty stream set list, after logging an error.
 */
fun mediaOf(
    mpd: MPD,
    apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    region: String? = getCurrentLanguage()
): Media? {
    if (mpd.periods.isEmpty()) {
        return null
    }
    val period = mpd.periods.first()

    val videoMeta = period.videoMetaOf()

    // A missing tracking id becomes an empty string, and a missing or absent expire time becomes
    // 0.
    val mediaMeta = MediaMeta(
        id = mpd.videoId,
        videoId = mpd.videoId,
        trackingId = videoMeta?.trackingSet?.tid.orEmpty(),
        title = videoMeta?.summary?.title,
        description = videoMeta?.summary?.description,
        cloudName = "com.naver.vod3",
        providerName = videoMeta?.endCredits?.provider?.name,
        expireTime = mpd.expireTime?.parseTimeMillis() ?: 0
    )

    val coverUri =
        videoMeta?.summary?.cover?.link?.let { it.toTrimmedUri() }
    // Both helpers return empty or null results when the video meta lacks the matching thumbnail
    // data, so MediaResource is always built.
    val sprite = mediaSpriteOf(videoMeta?.thumbnails?.seekingThumbnail)
    val mediaThumbnails = mediaThumbnailsOf(videoMeta?.thumbnails?.thumbnailSet)
    val mediaResource = MediaResource(
        coverImage = coverUri,
        sprite = sprite,
        thumbnails = mediaThumbnails
    )
    // When both the tracking set and the meta policy set are absent this is a default MediaApi
    // carrying no requests.
    val mediaApi = mediaApiOf(videoMeta?.trackingSet, videoMeta?.metaPolicySet, apiStage, region)
    val mediaTexts = mediaTextOf(videoMeta?.subtitleSet)
    val mediaAdRequest = videoMeta?.advertise?.let { adv ->
        MediaAdRequest(
            adSystem = adSystemOf(adv.info),
            adTagUri = adv.source?.text
        )
    }
    val mediaStreamSets = mutableListOf<MediaStreamSet>()
    val masterPlaylists = mutableListOf<MasterPlaylist>()
    val firstAdaptationSet = period.adaptationSets.firstOrNull()
    // Only the roles of the first adaptation set are read, so its loudness normalization and
    // spherical dimension apply to every stream built below.
    val (normalize, mediaDimension) = getNormalizeAndMediaDimension(firstAdaptationSet?.roles)
    // Only the first representation decides the group. A set with no representations lands in
    // dashGroups, where it adds nothing.
    val (hlsGroups, dashGroups) = period.adaptationSets
        .partition { it.representations.firstOrNull()?.isSegmented() == true }

    // type1. progressive mediaStreamSet
    period.href?.takeIf { it.isNotEmpty() }?.let {
        // The progressive href becomes stream set 0 with a single stream on createAutoTrack(0).
        mediaStreamSets.add(
            createStreamSet(
                0,
                listOf(mediaStreamOf(it, createAutoTrack(0)))
            )
        )
    }

    // type2. hls mediaStreamSet
    val manifestMap = mutableMapOf<String, String>()
    // Single-codec segmented sets whose main mime type is mp2t are merged into one HLS stream set;
    // sets whose main type is mp4 go to hlsUrlAdaptation2 and become one DASH stream set. Sets
    // with any other main type are dropped.
    val hlsUrlAdaptation = mutableListOf<AdaptationSet>()
    val hlsUrlAdaptation2 = mutableListOf<AdaptationSet>()

    // Index passed to the builders for playlist file names and auto tracks. It advances once per
    // multi-codec set and once for the merged mp2t group. The stream sets themselves are numbered
    // by mediaStreamSets.size, so when a progressive set already holds position 0, the first HLS
    // set is created at 1 while its file names use g0.
    var i = 0

    hlsGroups.filter { it.representations.isNotEmpty() }.forEach { adaptation ->
        val first = adaptation.representations.first()
        // The codec string of the first representation stands for the whole set; more than one
        // entry sends the set down its own master playlist path.
        val trackInfoList = first.track.codecs.splitCodecs()
        if (trackInfoList.size > 1) {
            // an adaptation set with several codecs gets a master playlist of its own
            segmentedHlsStreamSetOf(
                i,
                adaptation.representations,
                adaptation.manifestUrl,
                mediaDimension.dimensionType
            ) { mediaStreams, masterPlaylist ->
                if (mediaStreams.isNotEmpty()) {
                    // Sets are numbered by the current list size, that is, in the order they are
                    // appended.
                    mediaStreamSets.add(
                        createStreamSet(
                            mediaStreamSets.size,
                            mediaStreams
                        )
                    )
                }
                if (masterPlaylist != null) {
                    masterPlaylists.add(masterPlaylist)
                }
            }
            i++
        } else if (adaptation.representations.isNotEmpty()) {
            // MimeTypes.getMainType is applied to the first representation's mime type only; the
            // rest of the set is assumed to match.
            if (MimeTypes.getMainType(adaptation.representations.first().track.mimeType) == "mp2t") {
                hlsUrlAdaptation.add(adaptation)
            } else if (MimeTypes.getMainType(adaptation.representations.first().track.mimeType) == "mp4") {
                hlsUrlAdaptation2.add(adaptation)
            }
        }
    }

    if (hlsUrlAdaptation.isNotEmpty()) {
        // All mp2t sets are flattened into one list, so they share one master playlist, built from
        // the first set's manifestUrl.
        val representations = mutableListOf<Representation>()
        hlsUrlAdaptation.forEach {
            representations.addAll(it.representations)
        }
        if (representations.isNotEmpty()) {
            segmentedHlsStreamSetOf(
                i,
                representations,
                hlsUrlAdaptation.first().manifestUrl,
                mediaDimension.dimensionType
            ) { mediaStreams, masterPlaylist ->
                if (mediaStreams.isNotEmpty()) {
                    mediaStreamSets.add(
                        createStreamSet(
                            mediaStreamSets.size,
                            mediaStreams
                        )
                    )
                }
                if (masterPlaylist != null) {
                    masterPlaylists.add(masterPlaylist)
                }
            }
            i++
        }
    }
    if (hlsUrlAdaptation2.isNotEmpty()) {
        val representations = mutableListOf<Representation>()
        hlsUrlAdaptation2.forEach {
            representations.addAll(it.representations)
        }
        if (representations.isNotEmpty()) {
            // Fallback key when the mp4 sets carry no manifest URL, or when that URL cannot be
            // parsed: it is named after the video id when there is one.
            val urlKey = if (!mpd.videoId.isNullOrEmpty()) "https://base.io/prismplayer/${mpd.videoId}.mpd" else "https://base.io/prismplayer/generatedFmp4.mpd"
            val generatedKey =
                if (hlsUrlAdaptation2.first().manifestUrl.isNullOrEmpty()) urlKey else replaceLastPathSegment(
                    hlsUrlAdaptation2.first().manifestUrl!!,
                    "mpd",
                    true
                ) ?: urlKey
            // Every stream in this set, auto streams included, uses generatedKey as its uri. The
            // raw MPD body is stored under that same key, and only when the set was built.
            segmentedDashStreamSetOf(i, representations, generatedKey, mediaDimension.dimensionType)?.also {
                mediaStreamSets.add(it)
                mpd.body?.let { body ->
                    manifestMap[generatedKey] = body
                }
            }
        }
    }

    // Holds the streams of the last non-segmented set whose first track is a ResolutionTrack; such
    // sets are never added as stream sets and only provide download URIs below.
    var resolutionList: List<MediaStream>? = null
    // type3. dash mediaStreamSet
    dashGroups.forEach { adaptation ->
        val dashStreams = mutableListOf<MediaStream>()
        //bps로 내림차순
        adaptation.representations.asSequence()
            .sortedWith(Comparator { p1, p2 -> compareValues(p2.bandwidth, p1.bandwidth) })
            .forEachSequenceWithNeighbors { _, mediaStream, _, nextMediaStream ->
                val resolution = when (mediaStream.track) {
                    is VideoTrack -> mediaStream.track.bitrate
                    is ResolutionTrack -> mediaStream.track.resolution
                    else -> null
                }
                // The parameter named mediaStream is a Representation here. The postfix is "+"
                // when the next, lower-bandwidth representation has the same bitrate or resolution
                // value.
                val postfix = extraDisplayNamePostfixOf(nextMediaStream?.track, resolution)
                // An empty playlist file name is passed, and only the stream from the returned
                // pair is kept. Without a media template the uri is the representation's BaseURL.
                dashStreams.add(
                    hlsMediaStreamOf(
                        mediaStream,
                        "",
                        mediaDimension.dimensionType,
                        postfix
                    ).second
                )
            }
        if (dashStreams.isNotEmpty()) {
            // The first stream's track type alone decides whether the whole set becomes download
            // sources or a regular stream set.
            if (dashStreams.first().track is ResolutionTrack) {
                resolutionList = dashStreams
            } else {
                mediaStreamSets.add(
                    createStreamSet(
                        mediaStreamSets.size,
                        dashStreams
                    )
                )
            }
        }
    }
    // The main set is the first one appended, taken before the DASH-first reordering further down.
    val mainStreamSet = mediaStreamSets.firstOrNull()

    if (null != mainStreamSet) {
        // Download URIs are attached only when resolution streams exist and the main set has
        // streams.
        if (!resolutionList.isNullOrEmpty() && mainStreamSet.streams.isNotEmpty()) {
            val resolutionDownloadUriMap = mutableMapOf<Int, Uri>()

            // Maps each resolution to a download uri built from the stream uri and file name.
            // Streams with resolution 0 or an empty uri are skipped, and a later stream with the
            // same resolution overwrites an earlier one.
            resolutionList?.toList()?.run {
                filter {
                    it.getDownloadResolution() > 0
                }.filter {
                    it.uri != Uri.EMPTY
                }
            }?.associate {
                it.getDownloadResolution() to it.uri.toString()
                    .buildDownloadUri((it.track as? ResolutionTrack)?.fileName)
            }?.forEach { (resolution, downloadUri) ->
                resolutionDownloadUriMap[resolution] = downloadUri
            }

            // A VideoTrack's bitrate is the lookup key; auto or non-video streams use 0 and get
            // the uri of the largest key. With keys 360, 720 and 1080, an auto stream gets 1080's
            // uri, a 720 stream gets 720's, and a 480 stream keeps no download uri.
            val newMediaStreams = mainStreamSet.streams.map { mediaStream ->
                val track = mediaStream.track as? VideoTrack
                val resolution = track?.bitrate ?: 0
                val downloadUri =
                    if (resolution == 0) {
                        resolutionDownloadUriMap.keys.filter {
                            it <= Int.MAX_VALUE
                        }.maxOrNull()?.let { maxKey -> resolutionDownloadUriMap[maxKey] }
                    } else {
                        resolutionDownloadUriMap[resolution]
                    }
                if (downloadUri != null) {
                    mediaStream.copy(downloadUri = downloadUri)
                } else {
                    mediaStream
                }
            }
            // Stream sets are replaced with copies rather than changed in place, so index 0 is
            // overwritten with the updated main set.
            mediaStreamSets[0] = mainStreamSet.copy(streams = newMediaStreams)
        }
    }
    // A ManifestResource exists only when an HLS master playlist was built or an MPD body was
    // stored for the mp4 DASH set.
    val manifestResource = if (masterPlaylists.isEmpty() && manifestMap.isEmpty()) {
        null
    } else {
        ManifestResource(
            // ManifestResource holds the manifests as streams (streamMap) and declares no autoplay flag
            streamMap = if (manifestMap.isEmpty()) null else manifestMap.mapValues { it.value.byteInputStream() },
            hlsManifestParams = if (masterPlaylists.isEmpty()) null else masterPlaylists
        )
    }

    // DASH sets go to the front and the rest keep their order. Because each DASH set is inserted
    // at 0, DASH sets end up in reverse: [HLS a, DASH b, DASH c] becomes [c, b, a].
    val sortedMediaStreamSets = mutableListOf<MediaStreamSet>()
    var isDolbyVision = false
    mediaStreamSets.forEach {
        if (it.protocol == MediaStreamProtocol.DASH) {
            sortedMediaStreamSets.add(0, it)
        } else {
            sortedMediaStreamSets.add(it)
        }
        val videoInfos = it.streams.mapNotNull { stream -> stream.track as? VideoTrack }
        // One Dolby Vision video track in any set is enough to mark the whole media as Dolby
        // Vision.
        if (videoInfos.isNotEmpty() && videoInfos.any { info -> info.codecMimeType == "video/dolby-vision" }) {
            isDolbyVision = true
        }
    }
    if (sortedMediaStreamSets.isEmpty()) {
        Logger.error(TAG, "mediaStreamSet is empty. meta = $mediaMeta")
    }

    // Non-positive start times become 0; a non-positive duration is replaced by the constant
    // below.
    return Media(
        mediaMeta = mediaMeta,
        mediaResource = mediaResource,
        mediaApi = mediaApi,
        mediaTexts = mediaTexts?.takeIf { it.isNotEmpty() },
        mediaAdRequest = mediaAdRequest,
        mediaStreamSets = sortedMediaStreamSets,
        mediaDimension = if (isDolbyVision) mediaDimension.copy(hdrType = HdrType.DOLBY_VISION) else mediaDimension,
        audioNormalizeParams = normalize?.toAudioNormalizeParams(),
        initialPositionMs = if (period.range.startTimeMs > 0) period.range.startTimeMs else 0,
        durationInMsec = if (period.range.durationMs > 0) period.range.durationMs else -9223372036854775807L,
        manifestResource = manifestResource,
        isLive = mpd.dynamic
    )
}

/**
 * Returns the first supplemental property of the period that is a VideoMeta, or null when there is
 * none.
 */
private fun Period.videoMetaOf() = supplementalProperties?.firstOrNull { it is VideoMeta } as? VideoMeta

/**
 * Only a thumbnail set of type "SCENE" is used. A thumbnail is kept only when its source type is
 * "url" and it has both a uri and a target time; any other case yields an empty list.
 */
private fun mediaThumbnailsOf(thumbnailSet: ThumbnailSet?) = if (thumbnailSet?.type == "SCENE") {
    thumbnailSet.thumbnails?.mapNotNull { thumbnail ->
        val source = thumbnail.source?.takeIf { it.type == "url" }
        val uri = source?.text?.toTrimmedUri()
        val targetTimeMs = thumbnail.targetTimeMs
        if (source != null && uri != null && targetTimeMs != null) {
            MediaThumbnail(uri, time = targetTimeMs)
        } else {
            null
        }
    }
} else {
    null
}.orEmpty()

/**
 * A subtitle is kept only when language, type, format and source text are all non-empty; the
 * result is sorted by display name. It is null when no subtitle set exists and may be empty, which
 * mediaOf turns into null.
 */
private fun mediaTextOf(subTitles: SubtitleSet?) = subTitles?.subtitles
    ?.asSequence()?.filter {
        it.language?.isNotEmpty() == true && it.type?.isNotEmpty() == true && it.format?.isNotEmpty() == true &&
            it.source != null && it.source.text?.isNotEmpty() == true
    }
    ?.map { it.toMediaText() }?.sortedBy { it.displayName }
    ?.toList()

/**
 * A sprite requires page, piece and source, with positive piece count, rows, columns, width,
 * height and interval, and a "sequence_pattern" source with non-empty text. Each "#" in the path
 * is replaced by a page index from 0, so "img_#.jpg" with a count of 3 gives img_0, img_1 and
 * img_2; any failed check yields null.
 */
private fun mediaSpriteOf(seekingThumbnail: SeekingThumbnail?) =
    if (seekingThumbnail?.page == null || seekingThumbnail.piece == null || seekingThumbnail.source == null) {
        null
    } else if (seekingThumbnail.page.totalPieceSize > 0 &&
        seekingThumbnail.page.column > 0 &&
        seekingThumbnail.page.row > 0 &&
        seekingThumbnail.piece?.width!! > 0 &&
        seekingThumbnail.piece?.height!! > 0 &&
        seekingThumbnail.piece?.interval!! > 0
    ) {
        val totalPieceSize = seekingThumbnail.page.totalPieceSize

        if (seekingThumbnail.source?.patternType == "sequence_pattern") {
            val path = seekingThumbnail.source?.text
            if (path?.isNotEmpty() == true) {
                val uris = mutableListOf<Uri>().apply {
                    (0L until totalPieceSize).forEach { i ->
                        add(path.replace("#", i.toString()).toTrimmedUri())
                    }
                }

                MediaSprite(
                    uris = uris.toTypedArray(),
                    thumbnailWidth = seekingThumbnail.piece!!.width,
                    thumbnailHeight = seekingThumbnail.piece!!.height,
                    thumbnailCount = totalPieceSize.toInt(),
                    tileRowCount = seekingThumbnail.page.row,
                    tileColCount = seekingThumbnail.page.column,
                    interval = seekingThumbnail.piece!!.interval.toInt()
                )
            } else {
                null
            }
        } else {
            null
        }
    } else {
        null
    }

/**
 * Returns null when there is no segment info or the resolved initialization URL has an empty base
 * URL; the return inside also leaves this function. A byte range start..length is attached only
 * when length is positive and start is not negative.
 */
private fun initSegmentOf(rep: Representation): HlsInitSegment? {
    val segmentTemplate = rep.segmentInfo
    return segmentTemplate?.getResolvedInitializationUrl(rep.id, rep.bandwidth)
        ?.also {
            if (it.baseUrl.isNullOrEmpty()) return null
        }
        ?.run {
            HlsInitSegment(baseUrl, if (length > 0 && start >= 0) (start..length) else null)
        }
}

/**
 * Builds HLS streams for one stream set and hands them to transform. It returns early without
 * calling transform when there are no representations; otherwise transform always runs, with a
 * null master playlist when no media playlist was produced. Video streams come before audio
 * streams, and auto streams are inserted ahead of both.
 */
private fun segmentedHlsStreamSetOf(
    streamSetIndex: Int,
    representations: List<Representation>?,
    manifestUrl: String?,
    mediaDimensionType: MediaDimensionType,
    transform: (List<MediaStream>, MasterPlaylist?) -> Unit
) {
    if (representations.isNullOrEmpty()) {
        return
    }
    // Incremented each time a playlist name is made; afterwards a value above 0 tells whether any
    // video or audio stream exists.
    var videoIndex = 0
    var audioIndex = 0
    val mediaStreams = mutableListOf<MediaStream>()
    val hlsMediaList = mutableMapOf<String, HlsMediaPlaylist>()

    // Video and audio tracks get numbered names, for example the third video in set 1 is
    // "prog_g1v2.m3u8". Other tracks use the stream index with a "_u" form.
    fun hlsPlaylistFileNameOf(streamIndex: Int, track: QualityTrack): String {
        var result = "prog_g${streamSetIndex}_u$streamIndex.m3u8"
        if (track is VideoTrack) {
            result = videoMediaPlaylistFileOf(streamSetIndex, videoIndex++)
        } else if (track is AudioTrack) {
            result = audioMediaPlaylistFileOf(streamSetIndex, audioIndex++)
        }
        return result
    }

    fun addHlsMediaStreams(sequence: Sequence<Representation>, videoTrack: Boolean) {
        addSortedMediaStream(
            sequence,
            if (videoTrack) videoRepComparator else defaultComparator,
            manifestUrl ?: "",
            mediaDimensionType,
            mediaStreams
        ) { index, representation, postfix ->
            val fileName = hlsPlaylistFileNameOf(index, representation.track)
            val (manifestUrl, mediaStream) = hlsMediaStreamOf(
                representation,
                fileName,
                mediaDimensionType,
                postfix
            )
            // audioIndex is read after the name call has incremented it, so the first audio
            // playlist gets the stream id "aud1".
            addHlsMediaParam(audioIndex, hlsMediaList, manifestUrl, representation, mediaStream)
            mediaStream
        }
    }

    // Video runs first so its streams and playlist numbers come before those of audio.
    representations.asSequence().filter { it.track is VideoTrack }
        .also { if (it.any()) addHlsMediaStreams(it, true) }
    representations.asSequence().filter { it.track is AudioTrack }
        .also { if (it.any()) addHlsMediaStreams(it, false) }
    // The master URL is the given manifest URL, or the first media playlist key with its last
    // segment replaced by "master.m3u8" and the query kept.
    val masterPlaylist =
        if (mediaStreams.isEmpty() || hlsMediaList.isEmpty()) null else (manifestUrl ?: replaceLastPathSegment(
            hlsMediaList.keys.first(),
            "master.m3u8",
            false
        ))!!.trim()
            .let { url ->
                MasterPlaylist(
                    masterUri = resolveHlsParamUri(url),
                    mediaPlaylists = hlsMediaList
                ).also {
                    // Auto streams use the untransformed master URL, while the MasterPlaylist uses
                    // the resolved one.
                    mediaStreams.addAdaptiveStream(
                        streamSetIndex,
                        url,
                        videoIndex > 0,
                        audioIndex > 0
                    )
                }
            }
    transform(mediaStreams, masterPlaylist)
}

/**
 * Example: set 0, audio 1 gives "prog_g0a1.m3u8".
 */
private fun audioMediaPlaylistFileOf(mediaStreamIndex: Int, streamIndex: Int) = "prog_g${mediaStreamIndex}a$streamIndex.m3u8"

/**
 * Example: set 2, video 0 gives "prog_g2v0.m3u8".
 */
private fun videoMediaPlaylistFileOf(mediaStreamIndex: Int, streamIndex: Int) = "prog_g${mediaStreamIndex}v$streamIndex.m3u8"

private fun textMediaPlaylistFileOf(mediaStreamIndex: Int, streamIndex: Int) = "prog_g${mediaStreamIndex}t$streamIndex/.m3u8"

/**
 * Null becomes 0; 5 seconds becomes 5000.
 */
private fun secondToMs(second: Int?) = if (null != second) TimeUnit.SECONDS.toMillis(second.toLong()) else 0L

/**
 * Builds MediaApi requests from the tracking events and meta policies. For "count" and "time" only
 * the first tracking of each kind is used, with its first time table entry converted from seconds.
 * "progress" adds one tracking per time entry, and "quality" and "error" become stat policies;
 * other events are ignored.
 */
private fun mediaApiOf(
    trackingSet: TrackingSet?,
    metaPolicySet: MetaPolicySet?,
    apiStage: MediaApi.Stage,
    region: String? = getCurrentLanguage()
): MediaApi {
    if (trackingSet == null && metaPolicySet == null) {
        return MediaApi()
    }
    var countRequest: MediaApi.MediaApiRequest? = null
    var timeRequest: MediaApi.MediaApiRequest? = null
    val statPolicies = mutableListOf<StatPolicy>()
    val mediaTracks = mutableListOf<MediaTracking>()
    val tid = trackingSet?.tid ?: ""
    trackingSet?.trackings?.let {
        for (tracking in it) {
            when (tracking.event) {
                "progress" -> mediaTrackingsOf(tracking)?.let { trackings -> mediaTracks.addAll(trackings) }
                "count" -> if (countRequest == null) {
                    countRequest = MediaApi.MediaApiRequest(
                        uri = tracking.url.toTrimmedUri(),
                        callbackData = tracking.callbackData,
                        mediaTime = secondToMs(tracking.timeTable?.firstOrNull())
                    )
                }
                "time" -> if (timeRequest == null) {
                    timeRequest = MediaApi.MediaApiRequest(
                        uri = tracking.url.toTrimmedUri(),
                        callbackData = tracking.callbackData,
                        mediaTime = secondToMs(tracking.timeTable?.firstOrNull())
                    )
                }

                "quality",
                "error" -> {
                    statPolicies.add(StatPolicy(tracking.type, tracking.event, tracking.timeTable, tracking.url))
                }

                else -> {
                }
            }
        }
    }
    // Stat policies travel in a request whose uri is empty and whose tidgt is 0.
    val policyRequest = if (statPolicies.isEmpty()) {
        null
    } else {
        MediaApi.MediaApiRequest(
            uri = Uri.EMPTY,
            policy = Policy(
                tid = tid,
                tidgt = 0,
                tracking = com.naver.prismplayer.analytics.qoe.Tracking(statPolicies)
            )
        )
    }

    // Null when the meta policy set or its list is absent. Policies whose event table maps to an
    // empty list are dropped.
    val mediaMetaPolicies = metaPolicySet?.policies.let { policies ->
        if (metaPolicySet != null && policies != null) {
            mutableListOf<com.naver.prismplayer.metadata.MetaPolicy>().apply {
                policies.forEach {
                    val componentType = it.componentType
                    val url = it.url
                    val eventTable = it.eventTables?.map { MetaPolicyEvent(it.mediaTime, it.eventId) } ?: emptyList()
                    com.naver.prismplayer.metadata.MetaPolicy(componentType, eventTable, url)
                        .takeIf { it.eventTable.isNotEmpty() }
                        ?.run { add(this) }
                }
            }
        } else {
            null
        }
    }
    // An empty tracking list is passed as null.
    return MediaApi(
        countRequest,
        timeRequest,
        policyRequest = policyRequest,
        trackings = mediaTracks.ifEmpty { null },
        policies = mediaMetaPolicies,
        language = region,
        stage = apiStage
    )
}

/**
 * Returns null unless the event is "progress" with a non-empty time table. A table of [10, 30]
 * gives two PROGRESS trackings at 10000 and 30000 ms on the same URL.
 */
private fun mediaTrackingsOf(tracking: Tracking): List<MediaTracking>? {
    val timeTable = tracking.timeTable

    if (tracking.event != "progress" || timeTable.isNullOrEmpty()) {
        return null
    }

    return timeTable.map {
        val offset = secondToMs(it)
        val uri = tracking.url.toTrimmedUri()
        MediaTracking(TrackingEventType.PROGRESS, offset, uri)
    }
}

private fun hlsMediaStreamOf(
    representation: Representation,
    mediaPlaylistFile: String,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL,
    extraDisplayNamePostfix: String = ""
): Pair<String, MediaStream> {
    val url = requireNotNull(
        (
            if (representation.segmentInfo?.mediaTemplate != null) {
                if (representation.manifestUrl?.isNotEmpty() == true) {
                    representation.manifestUrl
                } else {
                    val baseUrl = representation.baseURL?.uri
                    if (baseUrl.isNullOrBlank()) {
                        representation.segmentInfo.mediaTemplate.buildUri(
                            representation.id,
                            0,
                            representation.bandwidth,
                            0
                        )?.let {
                            replaceLastPathSegment(
                                it,
                                mediaPlaylistFile,
                                false
                            )
                        }
                    } else {
                        "$baseUrl$mediaPlaylistFile"
                    }
                }
            } else {
                checkNotNull(representation.baseURL?.uri) { "url is null" }
            }
            )?.trim()
    )
    val mediaStream = requireNotNull(
        mediaStreamOf(
            url,
            representation.track,
            dimensionType,
            extraDisplayNamePostfix,
            representation.contentProtections
        )
    )
    return url to mediaStream
}

/**
 * Adds one HLS media playlist entry for a representation, keyed by its resolved uri, so a repeated
 * uri overwrites the earlier entry. Audio gets a stream id and a language taken from the track
 * language, label or display name in that order; video keeps "undefined". Timeline durations are
 * divided by 1000, so 4000 becomes 4.0.
 */
private fun addHlsMediaParam(
    audioIndex: Int,
    hlsMediaPlaylists: MutableMap<String, HlsMediaPlaylist>,
    manifestUrl: String,
    representation: Representation,
    mediaStream: MediaStream
) {
    var mediaStreamType = MediaPlaylistStreamType.UNKNOWN
    var language: String? = "undefined"
    var codecId: String? = null
    with(representation.track) {
        when (this) {
            is VideoTrack -> {
                mediaStreamType = MediaPlaylistStreamType.VIDEO
            }
            is AudioTrack -> {
                mediaStreamType = MediaPlaylistStreamType.AUDIO
                codecId = "aud$audioIndex"
                language = this.language.nullIfEmpty() ?: label?.nullIfEmpty() ?: displayName
            }
            else -> {
            }
        }
    }

    val uri = resolveHlsParamUri(manifestUrl)
    val hlsMediaParam = HlsMediaPlaylist(
        uri = uri,
        trackInfo = representation.track,
        playlistType = HlsPlaylistType.VOD,
        streamType = mediaStreamType,
        language = language,
        streamId = codecId,
        durationMs = 0L,
        contentProtection = mediaStream.contentProtections?.find { it.protectionSystem == ProtectionSystem.SECURE_VOD }?.encryptionParam,
        segment = HlsSegmentList(
            info = representation.segmentInfo?.let { template ->
                template.mediaTemplate?.buildHlsFormat(representation.id, representation.bandwidth, 0)
            },
            durations = representation.segmentInfo?.let { template ->
                template.segmentTimeline?.elements?.map { timeline ->
                    (timeline.duration / 1000.0)
                }
            } ?: emptyList(),
            number = representation.segmentInfo?.startNumber ?: 0L
        ),
        initSegment = initSegmentOf(representation)
    )
    hlsMediaPlaylists.put(uri, hlsMediaParam)
}

/**
 * Builds one stream set in which every stream points at manifestUrl, with video sorted before
 * audio and auto streams in front. It returns null when no representations are given or none of
 * them is video or audio.
 */
private fun segmentedDashStreamSetOf(
    streamSetIndex: Int,
    representations: List<Representation>?,
    manifestUrl: String,
    mediaDimensionType: MediaDimensionType
): MediaStreamSet? {
    if (representations.isNullOrEmpty()) {
        return null
    }

    val mediaStreams = mutableListOf<MediaStream>()
    val videoTracks = representations.filter { it.track is VideoTrack }.asSequence()
    val audioTracks = representations.filter { it.track is AudioTrack }.asSequence()
    var hasVideo = false
    var hasAudio = false
    if (videoTracks.any()) {
        addDashMediaStream(manifestUrl, mediaDimensionType, mediaStreams, true, videoTracks)
        hasVideo = true
    }
    if (audioTracks.any()) {
        addDashMediaStream(manifestUrl, mediaDimensionType, mediaStreams, false, audioTracks)
        hasAudio = true
    }
    mediaStreams.addAdaptiveStream(streamSetIndex, manifestUrl, hasVideo, hasAudio)
    return if (mediaStreams.isNotEmpty()) {
        createStreamSet(streamSetIndex, mediaStreams)
    } else {
        null
    }
}

/**
 * Does nothing on an empty list. The SECURE_VOD protection of the first stream is given to the
 * auto streams. The video auto stream is inserted at 0 and the audio auto stream after it, at 1,
 * or at 0 when there is no video.
 */
private fun MutableList<MediaStream>.addAdaptiveStream(
    streamSetIndex: Int,
    manifestUrl: String,
    hasVideo: Boolean,
    hasAudio: Boolean
) {
    if (isEmpty()) {
        return
    }
    val first = first().contentProtections
    val contentProtection = first?.find { it.protectionSystem == ProtectionSystem.SECURE_VOD }

    var offset = 0

    if (hasVideo) {
        val videoAdapted =
            adaptiveMediaStreamOf(streamSetIndex, manifestUrl, contentProtection?.let { listOf(it) }, false)
        add(offset++, videoAdapted)
    }
    if (hasAudio) {
        val videoAdapted =
            adaptiveMediaStreamOf(streamSetIndex, manifestUrl, contentProtection?.let { listOf(it) }, true)
        add(offset, videoAdapted)
    }
}

/**
 * isAudioOnly (MediaStream's no-protection flag) is set only when a progressive-download uri has
 * no content protection.
 */
private fun adaptiveMediaStreamOf(
    streamSetIndex: Int,
    manifestUrl: String,
    contentProtections: List<ContentProtectionInfo>?,
    isAudio: Boolean = false
) = MediaStream(
    uri = manifestUrl.toTrimmedUri(),
    track = createAutoTrack(streamSetIndex, isAudio),
    contentProtections = contentProtections,
    protocol = MediaStreamProtocol.fromUri(manifestUrl.toTrimmedUri()),
    isAudioOnly = contentProtections.isNullOrEmpty() && MediaStreamProtocol.fromUri(manifestUrl.toTrimmedUri()) == MediaStreamProtocol.PD
)

/**
 * No transform is passed, so each stream is created on the shared manifestUrl.
 */
private fun addDashMediaStream(
    manifestUrl: String,
    mediaDimensionType: MediaDimensionType,
    mediaStreams: MutableList<MediaStream>,
    videoTracks: Boolean,
    tracks: Sequence<Representation>
) {
    addSortedMediaStream(
        tracks,
        if (videoTracks) videoRepComparator else defaultComparator,
        manifestUrl,
        mediaDimensionType,
        mediaStreams
    )
}

/**
 * Sorts [sequence] with [comparator] and adds one [MediaStream] per representation to [mediaStreams].
 * Without [transform] a plain stream on [manifestUrl] is created.
 */
private fun addSortedMediaStream(
    sequence: Sequence<Representation>,
    comparator: Comparator<Representation>,
    manifestUrl: String,
    mediaDimensionType: MediaDimensionType,
    mediaStreams: MutableList<MediaStream>,
    transform: ((Int, Representation, String) -> MediaStream)? = null
) {
    // Representations are visited in sorted order together with the next one. Only video tracks
    // can get the "+" postfix, computed from their bitrate.
    sequence.sortedWith(comparator)
        .forEachSequenceWithNeighbors { index, representation, _, nextRepresentation ->
            val track = representation.track
            val postfix = if (track is VideoTrack) {
                extraDisplayNamePostfixOf(nextRepresentation?.track, track.bitrate)
            } else {
                ""
            }
            mediaStreams.add(
                if (transform != null) {
                    transform(index, representation, postfix)
                } else {
                    mediaStreamOf(
                        manifestUrl,
                        representation.track,
                        mediaDimensionType,
                        postfix,
                        representation.contentProtections
                    )
                }
            )
        }
}

/**
 * Returns "+" when the next track has the same value. With two tracks of value 720 sorted next to
 * each other, the first gets "+" and the second gets none unless a third 720 follows.
 */
private fun extraDisplayNamePostfixOf(nextTrack: QualityTrack?, resolution: Int?) =
    if (resolution != null && nextTrack != null &&
        (
            (nextTrack is VideoTrack && nextTrack.bitrate == resolution) ||
                (nextTrack is ResolutionTrack && nextTrack.resolution == resolution)
            )
    ) {
        "+"
    } else {
        ""
    }

/**
 * The track is rebuilt with an id from formatTrackId, so the postfix becomes part of the id.
 * isAudioOnly is true only for a PD protocol uri without content protections.
 */
private fun mediaStreamOf(
    manifestUrl: String,
    track: QualityTrack,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL,
    extraDisplayNamePostfix: String = "",
    contentProtections: List<ContentProtectionInfo>? = null
): MediaStream {
    val uri = manifestUrl.toTrimmedUri()
    val protocol = MediaStreamProtocol.fromUri(uri)
    val streamId = formatTrackId(track, dimensionType, extraDisplayNamePostfix)
    val trackInfo = track.toBuilder().setId(streamId).build()
    return MediaStream(
        uri = uri,
        track = trackInfo,
        protocol = protocol,
        contentProtections = contentProtections,
        isAudioOnly = (contentProtections.isNullOrEmpty() && protocol == MediaStreamProtocol.PD)
    )
}

/**
 * Returns null when the string cannot be parsed into an HttpUrl, that is, when toHttpUrl yields
 * HttpUrl.EMPTY.
 */
private fun replaceLastPathSegment(
    manifestUrl: String,
    lastPathSegment: String,
    removeQuery: Boolean = true
): String? {
    val httpUrl = manifestUrl.toHttpUrl()
    return if (httpUrl != HttpUrl.EMPTY) {
        replaceLastPathSegment(httpUrl, lastPathSegment, removeQuery)
    } else {
        null
    }
}

/**
 * Keeps the path up to its last slash and appends the new segment: "/a/b/index.m3u8" becomes
 * "/a/b/master.m3u8". A null path stays null, and the query is cleared only when removeQuery is
 * set.
 */
private fun replaceLastPathSegment(
    manifestUrl: HttpUrl,
    lastPathSegment: String,
    removeQuery: Boolean = true
) = manifestUrl.buildUpon().apply {
    val manifestPath = manifestUrl.path
    path(manifestPath?.let { it.removeSuffix(it.substringAfterLastSlash()) + lastPathSegment })
    if (removeQuery) {
        queryParams(null)
    }
}.build().toString()

/**
 * Sorts by video bitrate, highest first, then by bandwidth. Non-video tracks count as bitrate 0.
 */
private val videoRepComparator: Comparator<Representation> by lazy {
    compareByDescending<Representation> { (it.track as? VideoTrack)?.bitrate ?: 0 }
        .thenByDescending { it.bandwidth }
}
/**
 * Sorts by bandwidth only, highest first; used for audio.
 */
private val defaultComparator: Comparator<Representation> by lazy {
    compareByDescending<Representation> { it.bandwidth }
}

/**
 * Trims the uri and passes it through uriKeyResolver; master and media playlist uris are both
 * resolved here.
 */
private fun resolveHlsParamUri(uri: String) = uriKeyResolver.resolve(uri.toTrimmedUri())

/**
 * Reads the spherical video roles. When a scheme repeats, the last value wins; yaw, pitch and roll
 * values that do not parse as floats become null.
 */
private fun getNormalizeAndMediaDimension(roles: List<Role>?): Pair<LoudnessNormalize?, MediaDimension> {
    var mediaDimensionType: String? = null
    var dimension: String? = null
    var stereoScope: String? = null
    var pitch: Float? = null
    var roll: Float? = null
    var yaw: Float? = null
    var loudnessNormalize: LoudnessNormalize? = null
    roles?.forEach { role ->
        when (role.schemeIdUri) {
            "urn:naver:vod:video:spherical:stereoscopic:2019" -> {
                stereoScope = role.value
            }
            "urn:naver:vod:video:spherical:projection:type:2019" -> {
                mediaDimensionType = role.value
            }
            "urn:naver:vod:video:spherical:dimension:2019" -> {
                dimension = role.value
            }
            "urn:naver:vod:video:spherical:projection:header:yaw:2019" -> {
                yaw = role.value?.toFloatOrNull()
            }
            "urn:naver:vod:video:spherical:projection:header:pitch:2019" -> {
                pitch = role.value?.toFloatOrNull()
            }
            "urn:naver:vod:video:spherical:projection:header:roll:2019" -> {
                roll = role.value?.toFloatOrNull()
            }
        }

        // the first role carrying a normalize wins
        if (loudnessNormalize == null && role.normalize != null) {
            loudnessNormalize = role.normalize
        }
    }

    return loudnessNormalize to mediaDimensionOf(
        dimension,
        stereoScope,
        mediaDimensionType,
        pitch,
        roll,
        yaw
    )
}

/**
 * Returns null when normalization is disabled. Data is Base64-decoded as URL-safe when
 * contentEncoding is "BASE64_SAFE", ignoring case, and with default flags otherwise; a decode
 * failure is logged and leaves the metadata null. Mode "gaudio" becomes STRICT only with decoded
 * metadata, else CLIENT. Unknown modes become NONE, and a missing target loudness defaults to -16.
 */
private fun LoudnessNormalize.toAudioNormalizeParams(): AudioNormalizeParams? =
    if (enable) {
        val metadata = try {
            if (contentEncoding.equals("BASE64_SAFE", true)) {
                data?.let { Base64.decode(it, Base64.URL_SAFE) }
            } else {
                data?.let { Base64.decode(it, Base64.DEFAULT) }
            }
        } catch (e: Exception) {
            Logger.warn("Loudness", "Loudness Metadata Error", e)
            null
        }
        AudioNormalizeParams(
            when (mode?.lowercase(Locale.US)) {
                "transparent" -> AudioNormalizeParams.Mode.TRANSPARENT
                "gaudio" -> if (metadata != null) {
                    AudioNormalizeParams.Mode.STRICT
                } else {
                    AudioNormalizeParams.Mode.CLIENT
                }
                else -> AudioNormalizeParams.Mode.NONE
            },
            targetLoudness = targetLoudness ?: -16.0f,
            metadata = metadata
        )
    } else {
        null
    }

/**
 * Non-resolution tracks give 0, which the download map in mediaOf filters out.
 */
private fun MediaStream.getDownloadResolution(): Int {
    return (this.track as? ResolutionTrack)?.resolution ?: 0
}
