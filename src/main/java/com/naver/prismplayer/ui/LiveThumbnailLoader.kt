/*
 * Loads live-stream thumbnails by playback position. It picks the media's live thumbnail with the
 * largest size hint, turns the position into whole seconds to build an image URI, and then either
 * serves the image from an in-memory LRU cache of up to 100 bitmaps or fetches it through the
 * image loader. Assigning a different thumbnail clears the cache, so images cached for one
 * thumbnail are dropped when it changes.
 */
package com.naver.prismplayer.ui

import android.graphics.Bitmap
import android.util.LruCache
import com.naver.prismplayer.LiveThumbnail
import com.naver.prismplayer.Media
import java.util.concurrent.TimeUnit

internal class LiveThumbnailLoader(imageLoader: ImageLoader) : ThumbnailLoader(imageLoader) {
    val cache = LruCache<String, Bitmap>(CACHE_SIZE)
    var thumbnail: LiveThumbnail? = null
        set(value) {
            // loadThumbnail reassigns this on every call, so the equality check keeps the cache
            // from being wiped each time.
            if (field == value) {
                return
            }
            field = value
            clearCache()
        }

    override fun loadThumbnail(media: Media, positionMs: Long,
                               callback: (thumbnail: Bitmap, exception: Exception?) -> Unit) {
        val thumbnails =
            (media.mediaResource.liveThumbnails.maxByOrNull { it.sizeHint })
        thumbnail = thumbnails
        // toSeconds truncates, so 12,900 ms becomes second 12.
        val uri = thumbnail?.toUri(TimeUnit.MILLISECONDS.toSeconds(positionMs).toInt())
            ?.toString()
            .orEmpty()
        // A cache hit calls back at once on the calling thread and skips the loader.
        cache[uri]?.let { image ->
            callback(image, null)
            return
        }

        imageLoader.load(uri) { image, exception ->
            if (exception == null) {
                // When the cache is full, the least recently used entry is evicted to make room
                // for the new one.
                if (cache.size() == cache.maxSize()) {
                    cache.trimToSize(cache.maxSize() - 1)
                }
                cache.put(uri, image)
            }
            // The callback runs even on failure, but only successful images are cached.
            callback(image, exception)
        }
    }

    private fun clearCache() {
        cache.evictAll()
    }

    companion object {
        const val CACHE_SIZE = 100
    }
}
