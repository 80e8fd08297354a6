package extension

import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaLoader2
import com.naver.prismplayer.MediaSource
import io.reactivex.Single

/**
 * The loader GpopAwareMediaLoader picks for a [SourceTypeI] source, given the calling loader.
 * Written from that caller: nothing in the tree says how such a source loads, so every load fails
 * as unsupported (MediaLoader2's error for sources a loader cannot load).
 */
class SourceLoaderI(private val baseLoader: MediaLoader2) : MediaLoader2 {
    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> =
        MediaLoader2.unsupportedOperation("'${source.javaClass.simpleName}' is not supported by ${baseLoader.javaClass.simpleName}")
}
