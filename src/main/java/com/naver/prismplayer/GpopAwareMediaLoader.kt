/*
 * Chooses a source-specific loader from the runtime type of the MediaSource and wraps it in
 * ProxyMediaLoader. Types with no match fall back to DefaultMediaLoader. The first load on each
 * instance is zipped with Gpop.load(), so its Media is delivered only after both finish, while
 * later loads skip that wait. Every result except the post-processing path is passed through
 * MediaNormalizer.normalize.
 */
package com.naver.prismplayer

import com.naver.prismplayer.api.Gpop
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import extension.MediaNormalizer
import extension.SourceLoaderI
import extension.SourceTypeI
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.Single

open class GpopAwareMediaLoader(
    private val loader: MediaLoaderDelegate? = null
) : DefaultMediaLoader() {

    /**
     * Per instance, flipped once by compareAndSet, so of several concurrent first calls only one
     * gets the Gpop zip. It stays set even if that Gpop load later fails.
     */
    private val gpopLoaded = AtomicBoolean(false)

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> {
        // Handled before the type table and returned as is, so these sources skip the proxy, the
        // Gpop wait and normalization.
        if (source is PostProcessingSource) {
            return DvaMetaAwareLoader().load(source, param)
        }
        // Branches are tested in order, so a source matching several types takes the first one.
        // Loaders built with this can hand work back to this loader.
        val currentLoader: MediaLoader2? = when (source) {
            is MediaRequest -> MediaLoaderImpl(loader)
            is LiveSource -> LiveMediaLoader()
            is LiveMediaSource -> LiveCloudSourceLoader()
            is DashMediaSource -> PlayInfoMediaLoader()
            is AudioCloudMedia -> AudioSourceLoader()
            is AudioPlatformSource -> AudioTokenSourceLoader()
            is LegacyAudioSource -> AudioAnalyticsLoader(this)
            is MediaApiRequest -> SourceRoutingMediaLoader(this)
            is SourceTypeI -> SourceLoaderI(this)
            is DrmMediaSource -> ProtectedMediaLoader(this)
            else -> null
        }
        val media: Single<Media> = if (currentLoader != null) {
            ProxyMediaLoader(currentLoader).load(source, param)
        } else {
            super.load(source, param)
        }
        // 최초 로드에서만 Gpop 로드가 끝날 때까지 함께 기다린다
        return (if (gpopLoaded.compareAndSet(false, true)) {
            media.subscribeIoObserveMainSingle()
                    .zipWith(Gpop.load()) { loadedMedia, _ -> loadedMedia }
        } else {
            media.subscribeIoObserveMainSingle()
        }).map { MediaNormalizer.normalize(it) }
    }
}
