package com.naver.prismplayer.player

import android.content.Context
import app.prism.cache.ExpiringCacheDataSource
import app.prism.cache.OfflineStorage
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The playback cache (Feature.PLAYBACK_CACHE, PlaybackParams.cacheStrategy). Written from its
 * callers: buildDataSource wraps the media's data source with it, DefaultPlaybackSession adds its
 * listener, NeloAnalyticsImpl drops the entries of a media. Cache keys are made as OfflineStorage
 * makes them.
 */
object PrismPlayerCache {

    private const val CACHE_DIR = "prism_playback_cache"

    // Least recently used entries go first above this size.
    private const val MAX_CACHE_BYTES = 100L * 1024 * 1024

    @Volatile
    private var cache: Cache? = null
    private val cacheLock = Any()

    // The keys written per cache id, so remove(id) can find them.
    private val keysById = ConcurrentHashMap<String, MutableSet<String>>()

    private fun getCache(context: Context): Cache =
        cache ?: synchronized(cacheLock) {
            cache ?: SimpleCache(
                File(context.cacheDir, CACHE_DIR),
                LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                StandaloneDatabaseProvider(context)
            ).also { cache = it }
        }

    /**
     * Reads through the cache under [cacheKey]; new data is written only when [useCache] is set.
     * [cacheSize] is the media's last-modified time (the value its caller passes): cached data
     * older than it is not served.
     */
    fun wrapWithCache(
        context: Context,
        cacheKey: String,
        dataSourceFactory: DataSource.Factory,
        useCache: Boolean,
        cacheSize: Long,
        mediaSequenceCacheKey: Boolean
    ): DataSource.Factory {
        val cache = getCache(context)
        val keyFactory = OfflineStorage.cacheKeyFactory(cacheKey, mediaSequenceCacheKey)
        val recordingKeyFactory = CacheKeyFactory { dataSpec ->
            keyFactory.buildCacheKey(dataSpec).also {
                keysById.getOrPut(cacheKey) { ConcurrentHashMap.newKeySet() }.add(it)
            }
        }
        // The sink encrypts what it writes (OfflineStorage's cache secret key), so cached data is
        // read back through OfflineStorage's decrypting source, as PreloadManager reads it.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setCacheReadDataSourceFactory(OfflineStorage.upstreamFactory)
            .setCacheKeyFactory(recordingKeyFactory)
            .setCacheWriteDataSinkFactory(
                if (useCache) OfflineStorage.expiringCacheSourceFactory(cache, recordingKeyFactory, cacheSize) else null
            )
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return DataSource.Factory {
            ExpiringCacheDataSource(cache, cacheDataSourceFactory.createDataSource(), recordingKeyFactory, cacheSize)
        }
    }

    /**
     * Drops what was cached under [id].
     */
    fun remove(id: String) {
        val cache = cache ?: return
        keysById.remove(id)?.forEach { cache.removeResource(it) }
    }

    /**
     * The listener DefaultPlaybackSession adds to a player while the cache is enabled.
     */
    class CacheEventListener : EventListener
}
