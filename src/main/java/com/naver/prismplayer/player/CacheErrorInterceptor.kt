package com.naver.prismplayer.player

import com.google.android.exoplayer2.ExoPlaybackException
import com.naver.prismplayer.Feature

/**
 * 재생 캐시를 사용하는 재생에서 첫 시도에 [ExoPlaybackException] 이 발생하면 [Feature.PLAYBACK_CACHE] 와 함께 다시 시도한다.
 *
 */
open class CacheErrorInterceptor : ErrorHandler {
    /**
     * Only the first attempt retries, when the request uses the cache feature, caching is on and the
     * cause chain holds a source ExoPlaybackException (TYPE_SOURCE).
     */
    override fun handleError(error: Throwable, retryCount: Int, elapsedMs: Long, player: Player): ErrorHandler.Result? = when {
        retryCount == 0
                && player.videoSize?.deniedFeatures?.contains(Feature.PLAYBACK_CACHE) == true
                && player.timeline.cacheStrategy != CacheStrategy.NONE
                && error.hasMatchingCause { it is ExoPlaybackException && it.type == ExoPlaybackException.TYPE_SOURCE } -> {
            val cacheId = player.timeline.cacheId
                    ?: player.videoSize?.cookie
            // Without any id the cache is left as is, but the retry still happens.
            if (cacheId != null) {
                PrismPlayerCache.remove(cacheId)
            }
            // The retry leaves PLAYBACK_CACHE out of the request's features (the features a
            // Result names are the ones taken away).
            ErrorHandler.resultWithFeatures(
                    deniedFeatures = setOf(Feature.PLAYBACK_CACHE)
            )
        }
        else -> null
    }
}
