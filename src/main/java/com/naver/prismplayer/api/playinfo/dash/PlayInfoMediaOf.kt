package com.naver.prismplayer.api.playinfo.dash

import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaMeta
import com.naver.prismplayer.MediaResource
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamSet
import com.naver.prismplayer.api.playinfo.PlayInfo
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.quality.createAutoTrack
import com.naver.prismplayer.utils.createStreamSet
import com.naver.prismplayer.utils.createTextStream
import com.naver.prismplayer.utils.getCurrentLanguage
import com.naver.prismplayer.utils.toTrimmedUri

/**
 * The media of a play-info (v2) answer, in the form of MPD's [mediaOf]. Written from its callers
 * (PlayInfo.toMedia in PlayInfoMedia.kt, LazyMediaSource) and PlayInfo's fields: each adaptive
 * stream (streams[].source, a manifest) becomes a set of its own with an auto track, and the
 * progressive videos (videos.list, one file per encoding) one set after them; captions become the
 * media texts, the meta the media meta and cover. A duration in seconds (the first video's) becomes
 * milliseconds; each stream's sourceFrom (where the source is served from) is kept as uriFrom.
 * Entries without a source are skipped.
 */
fun mediaOf(
    playInfo: PlayInfo,
    apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    region: String? = getCurrentLanguage()
): Media {
    val meta = playInfo.meta
    val mediaStreamSets = mutableListOf<MediaStreamSet>()
    playInfo.streams.orEmpty().filter { it.source.isNotBlank() }.forEach { stream ->
        val index = mediaStreamSets.size
        mediaStreamSets += createStreamSet(index, listOf(MediaStream(stream.source.toTrimmedUri(), createAutoTrack(index), uriFrom = stream.sourceFrom)))
    }
    val videos = playInfo.videos?.list.orEmpty()
    val progressiveStreams = videos.filter { !it.source.isNullOrBlank() }.map { video ->
        val option = video.encodingOption
        MediaStream(
            video.source!!.toTrimmedUri(),
            VideoTrack(
                option.id,
                width = option.width,
                height = option.height,
                frameRate = option.frameRate ?: 0f
            ),
            uriFrom = video.sourceFrom
        )
    }
    if (progressiveStreams.isNotEmpty()) {
        mediaStreamSets += createStreamSet(mediaStreamSets.size, progressiveStreams)
    }
    val mediaTexts = playInfo.captions?.list.orEmpty().filter { it.source.isNotBlank() }.map { caption ->
        createTextStream(caption.language, "${caption.language}_${caption.type}", caption.source.toTrimmedUri(), caption.label)
    }
    return Media(
        mediaStreamSets = mediaStreamSets,
        mediaTexts = mediaTexts.ifEmpty { null },
        durationInMsec = videos.firstOrNull()?.let { (it.duration * 1000).toLong() } ?: -9223372036854775807L,
        mediaApi = MediaApi(language = region, stage = apiStage),
        mediaMeta = MediaMeta(
            id = meta?.masterVideoId,
            contentId = meta?.contentId,
            title = meta?.subject,
            serviceId = meta?.serviceId ?: PrismPlayer.requireInstance().sourceType,
            trafficThrottling = meta?.trafficThrottling ?: 0
        ),
        mediaResource = MediaResource(coverImage = meta?.cover?.source?.toTrimmedUri())
    )
}
