/*
 * Describes one preload request and the time it was queued.
 */
package com.naver.exoplayer.preloader

import android.net.Uri
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

data class DownloadSource(
    val id: String,
    val uri: Uri,
    val position: Long,
    val duration: Long,
    val cacheDataSourceFactory: CacheDataSource.Factory,
    val mediaSequenceCacheKey: Boolean = false,
    val queueTimestamp: Long = System.currentTimeMillis()
) : Comparable<DownloadSource> {
    /**
     * A later queueTimestamp sorts first: with this at 100 and other at 200 the result is 100,
     * placing this after other.
     */
    override fun compareTo(other: DownloadSource): Int =
        (other.queueTimestamp - queueTimestamp).toInt()
}
