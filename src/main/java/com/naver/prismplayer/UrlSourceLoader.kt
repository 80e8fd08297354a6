/*
 * Converts a UrlSource into Media with one video stream, metadata and an optional cover. Media
 * that is neither live nor deferred is returned at once, and live or deferred media has its
 * manifest loaded first.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.LoadParameter
import android.net.Uri
import com.naver.prismplayer.utils.createVideoStream
import com.naver.prismplayer.utils.toStreamSetList
import io.reactivex.Single

class UrlSourceLoader : MediaLoader2 {
    override fun load(source: MediaSource, param: LoadParameter): Single<Media> {
        if (source !is UrlSource) {
            return MediaLoader2.unsupportedOperation()
        }

        // The single extra track (a content protection) becomes the content protection list. Null passes no list.
        val contentProtectionList = source.extraTrack?.let { listOf(it) }
        // The source's initial position becomes the media's start position.
        val initialPositionMs = source.initialPosition
        // Sequential sources build a stream without a resolution. MediaStream has no place for
        // seekability, so isSeekable is not passed on.
        val mediaStreamSourceList = toStreamSetList(when {
            source.isSequential -> {
                createVideoStream(
                    url = source.url,
                    contentProtections = contentProtectionList
                )
            }
            else -> {
                createVideoStream(
                    url = source.url,
                    bitrate = source.resolution,
                    contentProtections = contentProtectionList
                )
            }
        })
        val dimension = source.mediaDimension
        // Time machine is set only for sources that are both live and adaptive.
        val mediaMeta = MediaMeta(
            id = source.id,
            contentId = source.id,
            title = source.title,
            description = source.description,
            isTimeMachine = if (source.isLive && source.isAdaptive) true else false
        )
        // A null or empty cover url yields no cover image.
        val coverImage = source.coverUrl?.let { url ->
            url.takeIf { it.isNotEmpty() }
                ?.let { Uri.parse(it) }
        }
        val mediaResource = MediaResource(coverImage = coverImage)
        val media = Media(
            mediaStreamSourceList,
            isLive = source.isLive,
            mediaMeta = mediaMeta,
            mediaResource = mediaResource,
            mediaDimension = dimension,
            initialPositionMs = initialPositionMs
        )

        // For example, a VOD url with isDeferred false is returned immediately, while the same url
        // with isDeferred true, or any live url, goes through loadManifest.
        return when {
            !media.isLive && !source.isDeferred -> Single.just(media)
            else -> media.loadManifest()
        }
    }
}
