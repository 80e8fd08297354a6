package com.naver.prismplayer.player

import com.google.android.exoplayer2.ExoPlaybackException
import com.naver.prismplayer.Feature

/**
 * 재생 캐시를 사용하는 재생에서 첫 시도에 [ExoPlaybackException] 이 발생하면 [Feature.PLAYBACK_CACHE] 와 함께 다시 시도한다.
 *
 */
open class CacheErrorInterceptor : ErrorHandler {
    /**
     * Only the first attempt retries, when the cache feature is denied, caching is enabled and the
     * cause chain holds an ExoPlaybackException with T of 0.
     */
    override fun handleError(error: Throwable, retryCount: Int, elapsedMs: Long, player: Player): Result2? = when {
        retryCount == 0
                && player.videoSize?.deniedFeatureSet?.contains(Feature.PLAYBACK_CACHE) == true
                && player.timeline.cacheStrategy != CacheStrategy.NONE
                && error.hasMatchingCause { it is ExoPlaybackException && it.T == 0 } -> {
            val cacheId = player.timeline.cacheId
                    ?: player.videoSize?.cookie
            // Without any id the cache is left as is, but the retry still happens.
            if (cacheId != null) {
                PrismPlayerCache.clearCache(cacheId)
            }
            continueWithFeatures(
                    requestedFeatures = setOf(Feature.PLAYBACK_CACHE)
            )
        }
        else -> null
    }
}
