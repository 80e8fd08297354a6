/*
 * Writes a last-modified time into the cache's content metadata for the entry being written, then
 * hands all writing to a CacheDataSink. The entry key comes from the supplied key factory, so it
 * matches the key the expiring source looks up. Write and close are plain delegation.
 */
package app.prism.cache

import com.google.android.exoplayer2.upstream.DataSink
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.ContentMetadataMutations
import com.naver.prismplayer.logger.Logger

class ExpiringCacheDataSink(
    private val cache: Cache,
    private val cacheDataSink: CacheDataSink,
    private val cacheKeyFactory: CacheKeyFactory,
    private val lastModifiedTime: Long
) : DataSink {

    override fun open(dataSpec: DataSpec) {
        val key = cacheKeyFactory.buildCacheKey(dataSpec)
        Logger.error(TAG, "[open] key: $key, lastModifiedTime: $lastModifiedTime")

        // A zero or negative time leaves the existing metadata untouched. For example, 0 skips the
        // mutation, while 42 is stored under the last-modified key.
        if (lastModifiedTime > 0) {
            val mutations = ContentMetadataMutations().apply {
                setLastModifiedTime(lastModifiedTime)
            }
            cache.applyContentMetadataMutations(key, mutations)
        }
        cacheDataSink.open(dataSpec)
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        cacheDataSink.write(buffer, offset, length)
    }

    override fun close() {
        cacheDataSink.close()
    }

    private companion object {
        private const val TAG = "ExpiringCacheDataSink"
    }

}
