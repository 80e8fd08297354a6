/*
 * Turns a live play-info response into the player's Media model, with mediaOf as the entry point.
 * mediaOf builds the multiview track set first, then the metadata. The stream sets come next, and
 * they receive that track set so multiview stream sets can take its track ids as their ids.
 * mediaStreamSetsOf walks each Live.Media through mediaStreamSetOf, which attaches content
 * protection from contentProtectionsOf and sorts video and audio tracks into MediaStreams. The ad
 * request, API endpoints, thumbnails and HDR dimension are then added from the same PlayInfo. The
 * SMP protection path builds a token from keys fetched through NativeSupport and the play-info
 * token fields.
 */
package com.naver.prismplayer.api.live

import android.net.Uri
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.HdrType
import com.naver.prismplayer.LiveThumbnail
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaAdRequest
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaMeta
import com.naver.prismplayer.MediaProjectionType
import com.naver.prismplayer.MediaResource
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.MediaStreamSet
import com.naver.prismplayer.MediaThumbnail
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.MultiTrackLayout
import com.naver.prismplayer.MultiTrackSet
import com.naver.prismplayer.Frame
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.api.LivePlaybackUri
import com.naver.prismplayer.api.playinfo.adSystemOf
import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.nativesupport.NativeSupport
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.quality.resolutionOf
import com.naver.prismplayer.security.TokenGenerator
import com.naver.prismplayer.utils.createAutoTrackId
import com.naver.prismplayer.utils.createStreamSetId
import com.naver.prismplayer.utils.appendQueryParameter
import com.naver.prismplayer.utils.buildTrackLabel
import com.naver.prismplayer.utils.buildUri
import com.naver.prismplayer.utils.forEachWithNeighbors
import com.naver.prismplayer.utils.nullIfEmpty
import com.naver.prismplayer.utils.parseTimeMillis
import com.naver.prismplayer.utils.toLowerUs
import com.naver.prismplayer.utils.toTrimmedUri
import com.naver.prismplayer.utils.toUpperUs
import com.naver.prismplayer.utils.findStream

/**
 * Maps the two recognised algorithm strings to their ProtectionSystem and delegates to the
 * overload below. The match is exact, so callers lowercase first, as contentProtectionsOf does.
 * Any other string, or null, yields a null system and so a null result.
 */
fun liveContentProtectionOf(
    algorithm: String?,
    suTokenName: String? = null,
    suExpireSeconds: Long? = 32400L,
    suAcl: String? = null,
    cdnType: String? = null
): ContentProtectionInfo? {
    return liveContentProtectionOf(
        when (algorithm) {
            "akamai-gda" -> com.naver.prismplayer.ProtectionSystem.SECURE_LIVE_GDA
            "akamai-smp" -> com.naver.prismplayer.ProtectionSystem.SECURE_LIVE_SMP
            else -> null
        },
        suTokenName,
        suExpireSeconds,
        suAcl,
        cdnType
    )
}

/**
 * GDA needs no extra data, while SMP carries a generated token as a "token" request property. When
 * token generation fails, the whole SMP entry becomes null instead of an entry without a token.
 * Any other system, including WIDEVINE and null, returns null here.
 */
fun liveContentProtectionOf(
    protectionSystem: com.naver.prismplayer.ProtectionSystem?,
    suTokenName: String? = null,
    suExpireSeconds: Long? = 32400L,
    suAcl: String? = null,
    cdnType: String? = null
): ContentProtectionInfo? {
    return when (protectionSystem) {
        com.naver.prismplayer.ProtectionSystem.SECURE_LIVE_GDA -> ContentProtectionInfo(
            protectionSystem = com.naver.prismplayer.ProtectionSystem.SECURE_LIVE_GDA
        )

        com.naver.prismplayer.ProtectionSystem.SECURE_LIVE_SMP -> {
            val token: String? = generateSmpToken(suTokenName, suExpireSeconds, suAcl, cdnType)
            if(token != null) {
                ContentProtectionInfo(
                    protectionSystem = com.naver.prismplayer.ProtectionSystem.SECURE_LIVE_SMP,
                    requestProperties = mapOf("token" to token)
                )
            } else null
        }


        else -> null
    }
}

/**
 * Builds the parameter map that TokenGenerator.generate reads and returns its token, or null on
 * any failure. The key and salt slots are chosen by CDN type. "LCDN" and "GS" use one pair of
 * NativeSupport indices, and every other value, including null, uses the other pair.
 */
fun generateSmpToken(
    tokenName: String?,
    expireTime: Long?,
    acl: String?,
    cdnType: String?,
): String? {
    // Needs an initialised PrismPlayer, since requireInstance supplies the application context the
    // native key lookups take.
    val context = PrismPlayer.requireInstance().application
    // A HashMap, since a Hashtable throws on the null the native key lookup gives without the
    // library; TokenGenerator then fails on the missing field inside runCatching below.
    val map = HashMap<String, String?>().also {
        val cdnFlag = cdnType == "LCDN" || cdnType == "GS"

        // Fallbacks used when the play info omits the token name or ACL.
        it["token_name"] = tokenName ?: "__bgda__"
        it["window_seconds"] = expireTime.toString()
        it["acl"] = acl ?: "/*"
        it["key"] = if (cdnFlag) {
            NativeSupport.getKey(context, 10)
        } else {
            NativeSupport.getKey(context, 5)
        }
        it["salt"] = if (cdnFlag) {
            NativeSupport.getKey(context, 11)
        } else {
            NativeSupport.getKey(context, 6)
        }
    }

    // A throwing generator is logged under the "LIVE" tag and turned into null, so callers only
    // see a missing token.
    return runCatching {
        TokenGenerator.generate(map)
    } .onFailure {
            Logger.error("LIVE", "Failed to generate SMP token!", it)
    }.getOrNull()
}

val Live.Meta.contentId: String
    get() = streamSeq.toString()

/**
 * Uses the shorter side, so both 1920x1080 and a portrait 1080x1920 pass 1080 to resolutionOf. A
 * missing dimension counts as 0.
 */
val Live.Track.resolution: Int
    get() {
        val width = videoWidth ?: 0L
        val height = videoHeight ?: 0L
        return minOf(width, height).toInt().resolutionOf()
    }

/**
 * Matches enum names ignoring case, so "started" finds STARTED. An unknown status gives null.
 */
fun liveStatusOf(status: String): LiveStatus? {
    return LiveStatus.values().firstOrNull { it.name.equals(status, true) }
}

/**
 * The multiview set is kept only when hasTracks holds. The projection becomes multiview when the
 * set's default track carries a layout.
 */
fun mediaOf(
    playInfo: Live.PlayInfo,
    liveId: String? = playInfo.meta.liveId,
    apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE
): Media {
    val multiTrackSet = playInfo.multiTrackSetOf()
        ?.takeIf { it.hasTracks() }
    val defaultMultiViewLayout = multiTrackSet?.tracks?.find { it.isDefaultTrack }?.trackLayout
    val dimension = MediaDimension(
        projectionType = if (defaultMultiViewLayout != null) MediaProjectionType.PROJECTION_MULTIVIEW else MediaProjectionType.PROJECTION_PLAIN
    )

    val meta = playInfo.mediaMetaOf(liveId)
    // Stream-set check: an empty list throws a load exception only when the status is STARTED. For
    // any other status the empty list is passed on with a warning.
    val allowEmptyMediaStream = meta.liveStatus == LiveStatus.STARTED
    val mediaStreamSet = playInfo.mediaStreamSetsOf(multiTrackSet)
        .takeUnless { it.isEmpty() && allowEmptyMediaStream }
        ?: throw PrismPlayerException.createForLoad(IllegalArgumentException("LivePlayInfo.media is null"))

    if (mediaStreamSet.isEmpty()) {
        Logger.warn("com.naver.live", "mediaStreamSet is empty. meta = $meta")
    }

    // Any video stream whose track reports DOLBY_VISION switches the dimension's hdrType.
    // Otherwise the plain dimension is used.
    val dimension1 = mediaStreamSet.findStream() {
        (it.track as? VideoTrack)?.hdrType == HdrType.DOLBY_VISION
    }?.let { dimension.copy(hdrType = HdrType.DOLBY_VISION) } ?: dimension

    return Media(
        mediaStreamSets = mediaStreamSet,
        multiTrackSet = multiTrackSet,
        isLive = true,
        mediaAdRequest = playInfo.mediaAdRequestOf(),
        mediaApi = playInfo.mediaApiOf(apiStage, liveId),
        mediaMeta = meta,
        mediaResource = playInfo.mediaResourceOf(),
        mediaDimension = dimension1
    )
}

/**
 * Order matters for consumers reading the list: the secure-live entry from the contentProtection
 * block comes first, then the WIDEVINE entry. The algorithm is lowercased so that "Akamai-SMP"
 * matches the mapping above, and the CDN type comes from the play-info meta.
 */
private fun Live.PlayInfo.contentProtectionsOf(media: Live.Media): List<ContentProtectionInfo> {
    val contentProtections = mutableListOf<ContentProtectionInfo>()

    media.contentProtection?.let {
        val contentProtection = liveContentProtectionOf(
            it.algorithm?.toLowerUs(),
            it.suTokenName,
            it.suExpireSeconds,
            it.suAcl,
            meta.cdnInfo.cdnType
        )
        if (contentProtection != null) {
            contentProtections.add(contentProtection)
        }
    }

    // The drm field is searched for "Widevine" ignoring case, so a combined value such as
    // "widevine,playready" still adds the entry.
    if (media.drm?.contains("Widevine", true) == true) {
        contentProtections += ContentProtectionInfo(
            com.naver.prismplayer.ProtectionSystem.WIDEVINE,
            null,
            null
        )
    }

    return contentProtections
}

/**
 * Both the advertise block and its url are required. Without either, no ad request is made.
 */
private fun Live.PlayInfo.mediaAdRequestOf(): MediaAdRequest? {
    val advertise = serviceMeta?.advertise ?: return null
    val url = advertise.url ?: return null
    return MediaAdRequest(
        adSystem = adSystemOf(advertise.info),
        adTagUri = url
    )
}

/**
 * The watching and polling requests are both signed with the hmac of the stage's playback uri. The
 * qoeConfig request carries no hmac.
 */
private fun Live.PlayInfo.mediaApiOf(
    stage: MediaApi.Stage,
    liveId: String?
): MediaApi {
    val uri = LivePlaybackUri.uriOf(stage)
    return MediaApi(
        watching = api?.find { it.name == "watching" }?.path?.toTrimmedUri()?.let {
            MediaApi.MediaApiRequest(uri = it, hmac = uri.hmac)
        },
        polling = if (!liveId.isNullOrEmpty()) {
            val uri1 = uri.uriValue.buildUri {
                appendEncodedPath("livecloud/lives/v2/$liveId/polling-status")
            }
            MediaApi.MediaApiRequest(uri = uri1, hmac = uri.hmac)
        } else {
            null
        },
        qoeConfig = api?.find { it.name == "qoeConfig" }?.let {
            // A qoeConfig entry without a path still yields a request, with Uri.EMPTY and the
            // streamSeq parameter.
            val qoeConfigUri = it.path?.toTrimmedUri() ?: Uri.EMPTY
            val customParameters = mapOf(
                "streamSeq" to meta.streamSeq.toString()
            )
            MediaApi.MediaApiRequest(
                uri = qoeConfigUri,
                customParameters = customParameters
            )
        },
        stage = stage
    )
}

/**
 * The videoId falls back to liveId. The start time prefers the open time, then the start time,
 * then 0.
 */
private fun Live.PlayInfo.mediaMetaOf(liveId: String?): MediaMeta {
    return MediaMeta(
        id = liveId,
        contentId = meta.contentId,
        videoId = meta.videoId ?: liveId,
        title = serviceMeta?.subject,
        startTime = live?.let { it.open?.parseTimeMillis() ?: it.start?.parseTimeMillis() } ?: 0L,
        liveStatus = live?.status?.let { liveStatusOf(it) },
        isTimeMachine = live?.timeMachine == true,
        cloudName = "com.naver.live"
    )
}

/**
 * Only multiview play info builds mediaIds, a map from multiview track id to media id. toMap keeps
 * the last media when two share a track id.
 */
private fun Live.PlayInfo.mediaResourceOf(): MediaResource {
    val mediaIds = if (multiview != null) {
        media.orEmpty().mapNotNull { media ->
            val trackId = multiViewTrackIdOf(media)
            val mediaId = media.mediaId
            if (trackId != null && mediaId != null) {
                trackId to mediaId
            } else null
        }.toMap()
    } else emptyMap()

    val thumbnail = serviceMeta?.coverImgUrl?.toTrimmedUri()

    // One live thumbnail per type, with "{type}" replaced by the type string. A numeric type
    // doubles as the width, and a non-numeric type gives 0. Each entry gets the same
    // trackId-to-(mediaId pair) parameter map.
    val liveThumbnails = this.thumbnail?.timeMachineThumbnailTemplate?.let { timeMachineThumbnailTemplate ->
        val parameters = mediaIds.mapValues {
            "mediaId" to it.value
        }
        this.thumbnail.types.map { type ->
            val url = timeMachineThumbnailTemplate.replace("{type}", type)
            val width = type.toIntOrNull() ?: 0
            val startTime = live?.start?.parseTimeMillis() ?: 0L
            LiveThumbnail(url, width, startTime, "{seq}", parameters)
        }
    }.orEmpty()

    // Snapshot thumbnails use -1 as the width when the type is not numeric.
    val mediaThumbnails = this.thumbnail?.snapshotThumbnailTemplate?.let { snapshotThumbnailTemplate ->
        this.thumbnail.types.map {
            val snapshot = snapshotThumbnailTemplate.replace("{type}", it).toTrimmedUri()
            val width = it.toIntOrNull() ?: -1
            MediaThumbnail(snapshot, size = width)
        }.let { mediaThumbnails ->
            if (mediaIds.isNotEmpty()) {
                // With multiview media ids, each snapshot is repeated per track. For example,
                // types "480" and "720" with three media ids give six thumbnails, each with a
                // mediaId query and the track id as its id.
                val mediaThumbnailsWithMediaIds = mediaThumbnails.flatMap { mediaThumbnail ->
                    mediaIds.map { idEntry ->
                        mediaThumbnail.copy(
                            uri = mediaThumbnail.uri.buildUri {
                                appendQueryParameter("mediaId" to idEntry.value)
                            },
                            id = idEntry.key
                        )
                    }
                }
                mediaThumbnailsWithMediaIds
            } else {
                mediaThumbnails
            }
        }
    }.orEmpty()

    return MediaResource(
        coverImage = thumbnail,
        liveThumbnails = liveThumbnails,
        thumbnails = mediaThumbnails
    )
}

/**
 * Returns at most one video set and one audio set for one Live.Media. streamSetIndex seeds their
 * ids, and the audio set gets the next index when a video set was made. Audio tracks are sorted by
 * bitrate, highest first, then by channel count, fewest first.
 */
private fun Live.PlayInfo.mediaStreamSetOf(
    multiTrackSet: MultiTrackSet?,
    streamSetIndex: Int,
    media: Live.Media
): List<MediaStreamSet> {
    val tracks = media.encodingTrack ?: return emptyList()
    val tracksByType = tracks.groupBy { it.audioOnly }
    val audioTracks = tracksByType[true]
        ?.sortedWith(compareByDescending<Live.Track> { it.audioBitRate }.thenBy { it.audioChannel })
        ?: emptyList()

    // A media with only audio or only video tracks still yields a set. Only a media with neither
    // yields nothing.
    val videoTracks = tracksByType[false]
        ?.sortedWith(compareByDescending<Live.Track> { it.resolution }.thenByDescending { it.videoBitRate }) // 해상도가 같은 경우 비트레이트 내림차순 정렬
        ?: emptyList()

    if (videoTracks.isEmpty() && audioTracks.isEmpty()) {
        return emptyList()
    }

    val uriOrigin = media.path?.toTrimmedUri()

    // An explicit protocol wins. Otherwise the protocol is inferred from the set uri, or from
    // Uri.EMPTY when the set has no path.
    val streamSetProtocol = protocolOf(media.protocol, uriOrigin ?: Uri.EMPTY)
    val contentProtections = contentProtectionsOf(media)

    val videoStreams = ArrayList<MediaStream>()
    val audioStreams = ArrayList<MediaStream>()
    val mediaStreamSets = ArrayList<MediaStreamSet>()
    // DASH is always treated as low latency, whatever the latency field says.
    val isLowLatency = media.latency == "lowLatency"
            || streamSetProtocol == MediaStreamProtocol.DASH

    // With a stream set uri, an adaptive stream comes first
    if (uriOrigin != null) {
        // The adaptive entry uses bitrate 0 and an auto track id. For audio-only media it is added
        // only when there is more than one audio track to switch between.
        if (videoTracks.isNotEmpty()) {
            val adaptiveTrack = VideoTrack(
                id = createAutoTrackId(streamSetIndex),
                bitrate = 0
            )
            videoStreams.add(
                MediaStream(
                    uriOrigin,
                    adaptiveTrack,
                    contentProtections = contentProtections,
                    isLowLatency = isLowLatency,
                    protocol = streamSetProtocol
                )
            )
        } else if (audioTracks.size > 1) {
            val adaptiveTrack = AudioTrack(
                id = createAutoTrackId(streamSetIndex),
                bitrate = 0
            )
            audioStreams.add(
                MediaStream(
                    uriOrigin,
                    adaptiveTrack,
                    contentProtections = contentProtections,
                    isLowLatency = isLowLatency,
                    protocol = streamSetProtocol
                )
            )
        }
    }

    var index = streamSetIndex

    videoTracks.forEachWithNeighbors { trackIndex, track, _, next ->
        val uri = if (uriOrigin == null) track.path?.toTrimmedUri() else Uri.EMPTY
        if (uri == null) {
            return@forEachWithNeighbors
        }
        val resolution = track.resolution
        // Ids combine the set index, the position in the sorted list and the encoding track id.
        // The "+" marks a track followed by one of the same resolution: two 1080 tracks become
        // "1080p+" then "1080p".
        val videoTrack = VideoTrack(
            id = "stream_${index}_${trackIndex}_${track.encodingTrackId}",
            width = track.videoWidth?.toInt() ?: -1,
            height = track.videoHeight?.toInt() ?: -1,
            frameRate = track.videoFrameRate?.toFloat() ?: 0f,
            bitrate = resolution,
            displayName = "${resolution}p" + if (next != null && next.resolution == resolution) "+" else "",
            mimeType = if (track.dolbyVisionProfile?.nullIfEmpty() != null) {
                "video/dolby-vision"
            } else {
                // A non-empty Dolby Vision profile overrides the codec-derived mime type.
                normalizeVideoMimeType(track.videoCodec)
            }
        )
        videoStreams.add(
            MediaStream(
                uri,
                videoTrack,
                contentProtections = contentProtections,
                isLowLatency = isLowLatency,
                protocol = streamSetProtocol
            )
        )
    }

    if (videoStreams.isNotEmpty()) {
        // For multiview, the matching multiview track id replaces the generated set id, which ties
        // the set to its MultiTrack.
        var streamSetId = createStreamSetId(index, streamSetProtocol)
        if (multiTrackSet != null) {
            multiViewTrackIdOf(media)?.let { streamSetId = it }
        }
        mediaStreamSets.add(MediaStreamSet(videoStreams, streamSetId))
        // Incremented only after a video set, so the audio set and its track ids use the next
        // index.
        index++
    }

    // Each audio stream prefers the track's own path and falls back to the set uri. A track with
    // neither is skipped.
    audioTracks.forEachWithNeighbors { trackIndex, track, _, _ ->
        val uri = track.path?.toTrimmedUri() ?: uriOrigin ?: return@forEachWithNeighbors
        val bitrate = track.audioBitRate?.toInt() ?: 0
        // A missing channel count is taken as stereo.
        val channelCount = track.audioChannel?.toInt() ?: 2
        val audioTrack = AudioTrack(
            id = "stream_${index}_${trackIndex}_${track.encodingTrackId}",
            bitrate = bitrate,
            label = buildTrackLabel(false, null, bitrate, channelCount),
            channelCount = channelCount,
            isDefault = false,
            mimeType = track.audioCodec?.let { "audio/" + it.toLowerUs() },
            sampleRate = track.audioSamplingRate?.toInt() ?: -1
        )
        audioStreams.add(
            MediaStream(
                uri,
                audioTrack,
                contentProtections = contentProtections,
                isLowLatency = isLowLatency,
                protocol = streamSetProtocol
            )
        )
    }

    if (audioStreams.isNotEmpty()) {
        mediaStreamSets.add(MediaStreamSet(audioStreams, createStreamSetId(index, streamSetProtocol)))
    }
    return mediaStreamSets
}

/**
 * FairPlay media are dropped case-insensitively. The running set count is passed as the next index
 * so ids differ across media. Sets with any non-audio stream go first and all audio-only sets
 * follow, keeping each group's order.
 */
private fun Live.PlayInfo.mediaStreamSetsOf(multiTrackSet: MultiTrackSet?): List<MediaStreamSet> {
    val videoMediaStreams = ArrayList<MediaStreamSet>()
    val audioMediaStreams = ArrayList<MediaStreamSet>()

    media.orEmpty()
        .filterNot { "FairPlay".equals(it.drm, true) }
        .forEach { mediaItem ->
            mediaStreamSetOf(multiTrackSet, videoMediaStreams.size + audioMediaStreams.size, mediaItem)
                .forEach {
                    if (it.streams.any { s -> !s.isAudioTrack }) {
                        videoMediaStreams.add(it)
                    } else {
                        audioMediaStreams.add(it)
                    }
                }
        }

    videoMediaStreams.addAll(audioMediaStreams)

    return videoMediaStreams
}

/**
 * The protocol name is compared in upper case, so "hls" and "Dash" both match.
 */
private fun protocolOf(s: String?, uri: Uri): MediaStreamProtocol {
    return when (s?.toUpperUs()) {
        "HLS" -> MediaStreamProtocol.HLS
        "DASH" -> MediaStreamProtocol.DASH
        else -> MediaStreamProtocol.fromUri(uri)
    }
}

/**
 * Tracks from all media are flattened in media order, and the first becomes the default track. The
 * default flag is set on a copy, leaving the other tracks unchanged.
 */
private fun Live.PlayInfo.multiTrackSetOf(): MultiTrackSet? {
    val templates = multiview
    if (templates.isNullOrEmpty()) {
        return null
    }
    val media = media ?: return null
    val tracks = media.flatMap { it.multiTrackOf(templates) }
    val defaultTrackId = tracks.firstOrNull()?.trackId ?: ""
    val defaultSetTracks = tracks.mapIndexed { i, track ->
        if (i == 0) {
            track.copy(isDefaultTrack = true)
        } else {
            track
        }
    }
    return MultiTrackSet(defaultTrackId, defaultSetTracks)
}

/**
 * Each distinct (template id, track-info id) pair among the encoding tracks yields one MultiTrack,
 * named by the info's trackId. Pairs whose template or info is absent are dropped.
 */
private fun Live.Media.multiTrackOf(templates: List<Live.MultiViewTemplate>): List<MultiTrack> {
    val tracks = encodingTrack ?: return emptyList()
    if (tracks.isEmpty()) {
        return emptyList()
    }
    return tracks.filter { it.multiviewTemplateId != null && it.multiviewTrackInfoId != null }
        .groupBy { it.multiviewTemplateId!! to it.multiviewTrackInfoId!! }
        .takeIf { it.isNotEmpty() }
        ?.mapNotNull { (ids, _) ->
            val (templateId, infoId) = ids
            val template = templates.find { it.multiviewTemplateId == templateId } ?: return@mapNotNull null
            val info = template.multiviewTrackInfo.find { it.multiviewTrackInfoId == infoId } ?: return@mapNotNull null
            tracks.filter { track ->
                track.multiviewTemplateId == template.multiviewTemplateId
                        && track.multiviewTrackInfoId == info.multiviewTrackInfoId
            }.takeIf { it.isNotEmpty() }
                ?.run {
                    // Each composing frame's frameId indexes this list to get the frame's track
                    // id. For example, frameId 1 with the list ["a", "b"] gives a frame with id
                    // "b". Frames whose index is out of range, or whose frameId is null, are
                    // dropped.
                    val frameIdTrackIdList = info.frameIdAndTrackIdMappingList
                    // Without a mapping list the track has no layout, which keeps mediaOf on plain
                    // projection when this is the default track.
                    val layout = if (!frameIdTrackIdList.isNullOrEmpty()) {
                        val defaultCanvas = Frame(
                            width = template.canvas.composingCanvas.width,
                            height = template.canvas.composingCanvas.height,
                        )
                        val defaultFrame = template.composingFrameInfo.mapNotNull { composingFrame ->
                            composingFrame.frameId?.let { frameIdTrackIdList.getOrNull(it) }?.let {
                                Frame(
                                    id = it,
                                    x = composingFrame.x ?: 0,
                                    y = composingFrame.y ?: 0,
                                    width = composingFrame.width,
                                    height = composingFrame.height
                                )
                            }
                        }
                        MultiTrackLayout(defaultCanvas, defaultFrame)
                    } else {
                        null
                    }

                    MultiTrack(
                        trackId = info.trackId,
                        alias = info.trackId,
                        trackLayout = layout
                    )
                }
        } ?: emptyList()
}

/**
 * Returns the trackId of the first encoding track whose template and info ids resolve in the
 * templates. Tracks with null or empty ids are skipped.
 */
private fun Live.PlayInfo.multiViewTrackIdOf(media: Live.Media): String? {
    val templates = multiview
    if (templates.isNullOrEmpty()) {
        return null
    }
    val tracks = media.encodingTrack ?: return null
    if (tracks.isEmpty()) {
        return null
    }
    for (track in tracks) {
        if (track.multiviewTemplateId.isNullOrEmpty() || track.multiviewTrackInfoId.isNullOrEmpty()) {
            continue
        }
        templates.find {
            it.multiviewTemplateId == track.multiviewTemplateId
        }?.multiviewTrackInfo?.find {
            it.multiviewTrackInfoId == track.multiviewTrackInfoId
        }?.let {
            return it.trackId
        }
    }
    return null
}

/**
 * Lowercases the codec first, so "H264" gives "video/avc". Unknown codecs pass through, as in
 * "VP9" giving "video/vp9".
 */
fun normalizeVideoMimeType(videoCodecs: String?): String? {
    return when (val codec = videoCodecs?.toLowerUs()) {
        null -> null
        "h264" -> "video/avc"
        "h265" -> "video/hevc"
        else -> "video/$codec"
    }
}
