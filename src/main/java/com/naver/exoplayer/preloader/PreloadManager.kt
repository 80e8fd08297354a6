/*
 * Queues preload jobs, each keyed by a string id, on a DownloadTaskExecutor sized by poolSize, and
 * builds the cache and the cache-backed data source factories those jobs use. add turns its
 * arguments into a DownloadSource with clamped times, while remove, contains, cancelAll and
 * shutdown forward to the same executor. The companion factories derive one cache key factory from
 * the id and share it across every cache layer they build, so these layers use the same keys.
 */
package com.naver.exoplayer.preloader

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.naver.prismplayer.logger.Logger
import com.google.android.exoplayer2.upstream.DataSink
import app.prism.cache.ExpiringCacheDataSource
import app.prism.cache.OfflineStorage
import java.io.File

class PreloadManager @JvmOverloads constructor(poolSize: Int = DEFAULT_POOL_SIZE) {

    /**
     * The public instance methods only delegate to this executor, so its threading and queue rules
     * apply to all of them.
     */
    private val executor = DownloadTaskExecutor(poolSize)

    internal class CacheSourceFactory(
            private val cache: Cache,
            private val upstreamFactory: DataSource.Factory,
            private val cacheReadDataSourceFactory: DataSource.Factory,
            private val sinkFactory: DataSink.Factory?,
            private val flags: Int,
            private val eventListener: CacheDataSource.EventListener?,
            private val cacheKeyFactory: CacheKeyFactory,
            private val chunkSize: Long
    ) : DataSource.Factory {
        override fun a(): DataSource {
            // Each call asks the three inner factories for new instances, so no source is shared
            // between calls, and the same cache, cacheKeyFactory and chunkSize reach both layers.
            return ExpiringCacheDataSource(cache, CacheDataSource(cache, upstreamFactory.createDataSource(), cacheReadDataSourceFactory.createDataSource(), sinkFactory?.createDataSink(), flags, eventListener, cacheKeyFactory), cacheKeyFactory, chunkSize)
        }
    }

    fun remove(id: String) {
        executor.remove(id)
    }

    /**
     * Example: timeLength -3 and timeOffset -7 are both stored as 0, while a timeOffset of
     * Long.MIN_VALUE passes through unchanged.
     */
    fun add(id: String, uri: Uri, timeLength: Long, timeOffset: Long, cacheDataSourceFactory: CacheDataSource.Factory, useMediaSequenceCacheKey: Boolean = false) {
        executor.add(DownloadSource(
                id,
                uri,
                clampStart(timeLength),
                clampEnd(timeOffset),
                cacheDataSourceFactory,
                useMediaSequenceCacheKey
        ))
    }

    operator fun contains(id: String): Boolean {
        return executor.contains(id)
    }

    fun cancelAll() {
        executor.cancelAll()
    }

    fun shutdown() {
        executor.shutdown()
    }

    companion object {

        const val DEFAULT_POOL_SIZE = 2
        private const val DEBUG = false

        val TAG = "PreLoader." + PreloadManager::class.java.simpleName

        /**
         * With the defaults, expiryLength is 5 * 1024 * 1024 = 5,242,880 and chunkSize is 0.
         */
        fun createCacheSourceFactory(cache: Cache, upstreamFactory: DataSource.Factory, id: String, useExpiringCache: Boolean = true, expiryLength: Long = 5L * 1024 * 1024, flags: Int = CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, chunkSize: Long = 0, useMediaSequenceCacheKey: Boolean = false): DataSource.Factory {
            val cacheKeyFactory = OfflineStorage.cacheKeyFactory(id, useMediaSequenceCacheKey)

            // When useExpiringCache is false, null is passed as the sink factory, so each
            // CacheDataSource is created with no data sink.
            return CacheSourceFactory(cache, upstreamFactory, OfflineStorage.upstreamFactory(), if (useExpiringCache) {
                OfflineStorage.expiringCacheSourceFactory(cache, cacheKeyFactory, chunkSize, expiryLength)
            } else null,
                    flags, createCacheEventListener(), cacheKeyFactory, chunkSize)
        }

        fun createCacheEventListener(): CacheDataSource.EventListener {
            return object : CacheDataSource.EventListener {
                override fun a(reason: Int) {
                    // Any reason other than the two known codes is logged as UNKNOWN followed by
                    // its number.
                    val s = when (reason) {
                        CacheDataSource.CACHE_IGNORED_REASON_ERROR -> "ERROR"
                        CacheDataSource.CACHE_IGNORED_REASON_UNSET_LENGTH -> "UNSET_LENGTH"
                        else -> "UNKNOWN($reason)"
                    }
                    Logger.debug(TAG, "[onCacheIgnored] $s")
                }

                override fun b(cacheSizeBytes: Long, cachedBytesRead: Long) {
                    Logger.debug(TAG, "[onCachedBytesRead] cachedBytesRead: $cachedBytesRead, cacheSizeBytes: $cacheSizeBytes")
                }
            }
        }

        fun createCacheDataSourceFactory(cache: Cache, upstreamFactory: DataSource.Factory, id: String, expiryLength: Long = 5L * 1024 * 1024, chunkSize: Long = 0, useMediaSequenceCacheKey: Boolean = false): CacheDataSource.Factory {
            val cacheKeyFactory = OfflineStorage.cacheKeyFactory(id, useMediaSequenceCacheKey)
            // Unlike createCacheSourceFactory, the expiring cache source factory is always built
            // here, with no switch to leave it out.
            return CacheDataSource.Factory().j(cache).p(upstreamFactory)
                    .k(cacheKeyFactory)
                    .m(OfflineStorage.expiringCacheSourceFactory(cache, cacheKeyFactory, chunkSize, expiryLength))
                    .l(OfflineStorage.upstreamFactory())
        }

        fun createCache(context: Context, cacheDir: File, maxBytes: Long, evictionStep: Long, onCacheInitialized: (() -> Unit)? = null): Cache {
            // The directory is prepared before SimpleCache is constructed on it.
            CacheDirectories.prepare(cacheDir)
            return SimpleCache(cacheDir, PreloadCacheEvictor(maxBytes, evictionStep, onCacheInitialized), OfflineStorage.getDownloadManager(context))
        }
    }

    // Long.MIN_VALUE marks an unset end and is passed through unchanged.
    private fun clampEnd(timeOffset: Long): Long {
        // Example: -5 becomes 0 and 300 stays 300.
        return if (timeOffset != Long.MIN_VALUE) Math.max(0L, timeOffset) else Long.MIN_VALUE
    }

    private fun clampStart(timeLength: Long): Long {
        return Math.max(0L, timeLength)
    }
}
