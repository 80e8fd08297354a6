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
        // Seamless only counts for live sources. A seamless non-live source gets seamlessLive
        // false.
        val isSeamlessLive = isLive && source.seamless
        // An empty cover URL becomes a null cover instead of being parsed.
        val media = Media(
            streams = streamSet,
            meta = MediaMeta(
                sourceId = source.id,
                mediaId = source.id,
                title = source.title,
                description = source.description,
                seamlessLive = isSeamlessLive
            ),
            resource = MediaResource(
                cover = source.coverUrl?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
            ),
            dimension = mediaDimension,
            live = isLive,
            initialPosition = startPosition
        )
        // Only live media go through loadManifest. Non-live media are emitted as built.
        return when {
            isLive -> loadManifest(media)
            else -> Single.just(media)
        }
    }

}
