/*
 * Loads PostProcessingSource media, sending the "hint.dva.meta" hint to a freshly created
 * DvaMetaLoader and every other hint to the parent loader.
 */
package com.naver.prismplayer

import com.naver.prismplayer.metadata.device.defaultDvaMetaProvider
import io.reactivex.Single

/**
 * DVA 관련 미디어 정보를 추가하는 로더
 */
class DvaMetaAwareLoader : DvaMetaSourceLoader() {

    override fun load(
            source: MediaSource,
            param: MediaLoader2.LoadParameter
    ): Single<Media> {
        // Other source types are rejected before the hint is checked, so the parent loader only
        // ever receives a PostProcessingSource.
        if (source !is PostProcessingSource) return MediaLoader2.unsupportedOperation("Source isn't PostProcessingSource")
        return if (source.hint == "hint.dva.meta") {
            createDvaMetaLoader(source.media).load(source, param)
        } else {
            super.load(source, param)
        }
    }

    fun createDvaMetaLoader(media: Media): DvaMetaLoader {
        return DvaMetaLoader(media, deviceMetaProvider = defaultDvaMetaProvider())
    }
}
