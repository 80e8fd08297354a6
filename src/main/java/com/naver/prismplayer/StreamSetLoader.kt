package com.naver.prismplayer

import android.net.Uri
import io.reactivex.Single

class StreamSetLoader : MediaLoader2 {

    override fun load(
        source: MediaSource,
        param: MediaLoader2.LoadParameter
    ): Single<Media> {
        if (source !is StreamSetSource) {
            return MediaLoader2.MediaLoaderErrors.unsupportedOperation()
        }
        val startPosition = source.initialPosition
        val streamSet = source.mediaStreamSets.toList()
        val mediaDimension = source.mediaDimension
        val isLive = source.isLive
        // source.seamless has no place in MediaMeta (nothing reads it), so it is not passed on.
        // An empty cover URL becomes a null cover instead of being parsed.
        val media = Media(
            mediaStreamSets = streamSet,
            mediaMeta = MediaMeta(
                id = source.id,
                contentId = source.id,
                title = source.title,
                description = source.description
            ),
            mediaResource = MediaResource(
                coverImage = source.coverUrl?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
            ),
            mediaDimension = mediaDimension,
            isLive = isLive,
            initialPositionMs = startPosition
        )
        // Only live media go through loadManifest. Non-live media are emitted as built.
        return when {
            isLive -> media.loadManifest()
            else -> Single.just(media)
        }
    }

}
