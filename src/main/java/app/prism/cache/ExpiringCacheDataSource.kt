/*
 * Sits in front of a CacheDataSource and discards a cache entry when its stored last-modified time
 * is older than the required minimum, then opens the cache source as usual. Every other call is
 * delegated unchanged. The stored time is the one the expiring sink writes under the same key.
 */
package app.prism.cache

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.naver.prismplayer.logger.Logger

class ExpiringCacheDataSource(
    private val cache: Cache,
    private val cacheDataSource: CacheDataSource,
    private val cacheKeyFactory: CacheKeyFactory,
    private val minLastModifiedTime: Long
) : DataSource {

    override fun open(dataSpec: DataSpec): Long {
        val key = cacheKeyFactory.buildCacheKey(dataSpec)
        val lastModifiedTime = cache.getContentMetadata(key).getLastModifiedTime()
        // A minimum of 0 or less turns the check off. A missing time reads as the large negative
        // default, so it counts as expired whenever a minimum is set. For example, a stored 100
        // with a minimum of 200 expires, while a stored 300 does not.
        if (minLastModifiedTime > 0 && lastModifiedTime < minLastModifiedTime) {
            Logger.warn(TAG, "[open] Cache expired. key: $key, lastModifiedTime: $lastModifiedTime -> $minLastModifiedTime")
            cache.expireCache(key)
        }
        return cacheDataSource.open(dataSpec)
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
        cacheDataSource.read(buffer, offset, length)

    override fun getUri(): Uri? = cacheDataSource.uri

    override fun addTransferListener(transferListener: TransferListener) {
        cacheDataSource.addTransferListener(transferListener)
    }

    override fun close() {
        cacheDataSource.close()
    }

    private companion object {
        private const val TAG = "ExpiringCacheDataSource"
    }

}
