/*
 * Wraps another loader: a FilteredMediaSource is unwrapped to its inner source, loaded by
 * baseLoader, and the resulting Media is passed through that source's filter, while other sources
 * go to baseLoader unchanged.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.LoadParameter
import io.reactivex.Single

class MappedMediaLoader(private val baseLoader: MediaLoader2) : MediaLoader2 {

    private fun applyFilter(source: FilteredMediaSource, media: Media): Media =
            source.filter.invoke(media)

    override fun load(source: MediaSource, param: LoadParameter): Single<Media> {
        return if (source is FilteredMediaSource) {
            baseLoader.load(source.source, param).map {
                applyFilter(source, it)
            }
        } else {
            baseLoader.load(source, param)
        }
    }
}
