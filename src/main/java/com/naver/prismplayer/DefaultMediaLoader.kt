/*
 * Picks a loader by the source's runtime type, or else by its URL's stream protocol, wraps it in
 * ProxyMediaLoader and loads; composite loaders get this instance back.
 */
package com.naver.prismplayer

import com.naver.prismplayer.utils.toUri
import io.reactivex.Single

open class DefaultMediaLoader : MediaLoader2 {

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> {

        // Post-processing sources skip the dispatch below and the proxy wrapper.
        if (source is PostProcessingSource) {
            return DvaMetaSourceLoader().load(source, param)
        }

        // Branches are tried top to bottom and the first match wins, so order matters for a source
        // implementing several of these types.
        val loader = when {
            source is MediaWrapperSource -> SourceMediaResolver()
            source is MediaItemSource -> DownloadSourceLoader()
            source is SecurePathSource -> SecureVodResolver()
            source is ConcatMediaSource -> CommonQualityMediaLoader(this)
            source is WrappedMediaSource -> SnapshotMediaLoader(this)
            source is UrlSource -> UrlSourceLoader()
            source is TrimmedSource -> ClippingMediaLoader(this)
            source is FilteredMediaSource -> MappedMediaLoader(this)
            source is CallbackSource -> BaseMediaLoaderWrapper(this)
            source is StreamSetSource -> StreamSetLoader()
            source is LoaderMediaSource -> MediaLoaderWithFallback()
            MediaStreamProtocol.fromUri(source.url.toUri()) != MediaStreamProtocol.UNKNOWN -> UrlMediaResolver()
            else -> ErrorMediaLoader()
        }
        return ProxyMediaLoader(loader).load(source, param)
    }
}
