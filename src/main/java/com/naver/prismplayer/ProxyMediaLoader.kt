/*
 * Loads media through the base loader and, except for a FilteredMediaSource, replaces the loaded
 * cover image, title and description with the source's own values. A FilteredMediaSource passes
 * through unchanged.
 */
package com.naver.prismplayer

import com.naver.prismplayer.utils.emptyToNull
import com.naver.prismplayer.utils.toTrimmedUri
import io.reactivex.Single

class ProxyMediaLoader constructor(private val baseLoader: MediaLoader2) : MediaLoader2 {

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> =
        when (source) {
            is FilteredMediaSource -> baseLoader.load(source, param)
            else -> {
                baseLoader.load(source, param)
                    .map { media -> media.wrap(source) }
            }
        }

    private fun Media.wrap(source: MediaSource): Media {
        // Each field takes the source's value, and keeps the loaded media's value when the source
        // value is null or emptyToNull turns it into null.
        val coverImage = source.coverUrl?.emptyToNull()?.toTrimmedUri() ?: mediaResource.coverImage
        val title = source.title?.emptyToNull() ?: mediaMeta.title
        val description = source.description?.emptyToNull() ?: mediaMeta.description

        return toBuilder().setMediaResource(
            mediaResource.copy(coverImage = coverImage)
        ).setMediaMeta(
            mediaMeta.copy(title = title, description = description)
        ).build()
    }
}
