/*
 * Loads a PostProcessingSource: the DVA meta hint goes to a DvaMetaLoader wrapping the source's
 * media, any other hint loads empty, and any other source type is unsupported.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.LoadParameter
import io.reactivex.Single

open class DvaMetaSourceLoader : MediaLoader2 {

    override fun load(source: MediaSource, param: LoadParameter): Single<Media> {
        if (source !is PostProcessingSource) {
            return MediaLoader2.unsupportedOperation("Source isn't PostProcessingSource")
        }

        return when (source.hint) {
            PostProcessingSource.DVA_META_HINT -> {
                DvaMetaLoader(source.media).load(source, param)
            }
            else -> MediaLoader2.loadEmpty()
        }
    }
}
