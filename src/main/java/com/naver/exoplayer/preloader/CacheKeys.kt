// The player SDK's CacheKeys (missing from the tree), written from its callers: the cache keys the
// downloaders write under (HlsDownloader, ClippingDownloadTask: generateCacheKey) and the offline
// reader looks up (app/prism/cache/OfflineStorage: getKey; offline/DownloadManager: cacheKeyOf).
// A key is the media id and the uri without its query, so signed query strings don't split the
// cache; with the media sequence flag the HLS media sequence the player adds to a uri (query
// `__prismplayer__hls_media_sequence`) is kept in the key.
package com.naver.exoplayer.preloader

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec

object CacheKeys {
    private const val MEDIA_SEQUENCE_PARAM = "__prismplayer__hls_media_sequence"

    /** The key of a uri by itself: the uri without its query. */
    @JvmStatic
    fun cacheKeyOf(uri: Uri): String = uri.buildUpon().clearQuery().build().toString()

    @JvmStatic
    @JvmOverloads
    fun generateCacheKey(uri: Uri, id: String, useMediaSequenceCacheKey: Boolean = false): String {
        val key = "$id:${cacheKeyOf(uri)}"
        val sequence = if (useMediaSequenceCacheKey) uri.getQueryParameter(MEDIA_SEQUENCE_PARAM) else null
        return if (sequence.isNullOrEmpty()) key else "$key#$sequence"
    }

    /** A request's key: the one it carries (set by a downloader), else the one of its uri. */
    @JvmStatic
    fun getKey(dataSpec: DataSpec, id: String, useMediaSequenceCacheKey: Boolean): String =
        dataSpec.key ?: generateCacheKey(dataSpec.uri, id, useMediaSequenceCacheKey)
}
