/*
 * Wraps another MediaLoader2 with a process-wide LRU cache of loaded Media keyed by source id. A
 * cached entry is returned until it expires; otherwise the base loader is called and its result is
 * stored.
 */
package com.naver.prismplayer

import android.util.LruCache
import com.naver.prismplayer.utils.TimeKeeper
import io.reactivex.Single

open class CachingMediaLoader(private val baseLoader: MediaLoader2) : MediaLoader2 {
    companion object {
        /**
         * This cache is shared by every instance and holds 50 entries. replaceCache swaps out the
         * whole cache.
         */
        private var cache = LruCache<String, Media>(50)

        fun clearCache() {
            cache.evictAll()
        }

        fun replaceCache(newCache: LruCache<String, Media>) {
            cache = newCache
        }
    }

    override fun load(
        mediaSource: MediaSource,
        loadParameter: MediaLoader2.LoadParameter
    ): Single<Media> {
        if (!loadParameter.allowCache) {
            return baseLoader.load(mediaSource, loadParameter)
        }
        val cachedMedia = cache[mediaSource.id]
        if (cachedMedia != null && !cachedMedia.isExpired()) {
            return Single.just(cachedMedia)
        }
        // Only successful loads are stored, so a failed reload leaves any expired entry in place.
        return baseLoader.load(mediaSource, loadParameter.copy(allowCache = false))
            .doOnSuccess { cache.put(mediaSource.id, it) }
    }

    private fun Media.isExpired(): Boolean {
        // A non-positive expireTime means the entry never expires.
        val expireTime = mediaMeta.expireTime.takeIf { it > 0L } ?: return false
        val durationMs = durationInMsec
        val wallTime = TimeKeeper.INSTANCE.getWallTime()
        // A positive duration moves the deadline earlier. For example, expireTime 10000 and
        // duration 3000 expire at 7000. If the difference is not positive, expireTime is used.
        val expireWallTime = if (durationMs <= 0L) {
            expireTime
        } else if (expireTime - durationMs > 0L) {
            expireTime - durationMs
        } else {
            expireTime
        }
        return wallTime >= expireWallTime
    }
}
