/*
 * Caches a clipped range of a progressive media item by running ClippingProgressiveDownloader,
 * either once for the clip when it starts at zero, or first for the range from zero to endPosition
 * and then for the clip. Each downloader is stored in currentDownloader before it runs, so cancel
 * and remove called from another thread reach the active one. The cancelled flag is checked before
 * each download step, so a cancel stops any step that has not begun.
 */
package com.naver.exoplayer.preloader.downloader

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.naver.exoplayer.preloader.CacheKeys
import km.SideEffect
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ClippingDownloadTask(
    private val id: String,
    private val uri: Uri,
    private val endPosition: Long,
    private val startPosition: Long,
    private val length: Long,
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    private val executor: Executor,
) : SideEffect {
    /**
     * Volatile because download assigns this while cancel, possibly on another thread, reads and
     * clears it.
     */
    @Volatile
    var currentDownloader: SideEffect? = null
    val cancelled = AtomicBoolean(false)

    @Throws(InterruptedException::class, IOException::class)
    override fun download(listener: SideEffect.Listener?) {
        // A task cancelled before download starts builds nothing.
        if (cancelled.get()) return

        // The clip end is start plus length unless length is open-ended, e.g. startPosition 5000
        // and length 3000 give an end of 8000 ms; all downloads share the custom cache key built
        // from uri and id.
        val mediaItem = MediaItem.Builder()
            .setMediaId(id)
            .setUri(uri)
            .setClippingConfiguration(
                MediaItem.ClippingConfiguration.Builder()
                    .setStartPositionMs(startPosition)
                    .setEndPositionMs(
                        if (length != C.TIME_END_OF_SOURCE) startPosition + length
                        else C.TIME_END_OF_SOURCE
                    )
                    .build()
            )
            .setCustomCacheKey(CacheKeys.generateCacheKey(uri, id))
            .build()

        // A clip starting at zero has no leading part, so one download covers it.
        if (startPosition == 0L) {
            // The downloader is published before the cancel check, so a cancel arriving in between
            // can still reach it through currentDownloader.
            ClippingProgressiveDownloader(
                mediaItem,
                cacheDataSourceFactory,
                executor
            ).also { currentDownloader = it }.takeUnless { cancelled.get() }?.apply {
                download(listener)
            }
            return
        }

        // Download the leading part up to endPosition first, then the requested clip.
        ClippingProgressiveDownloader(
            mediaItem.buildUpon()
                .setClippingConfiguration(
                    MediaItem.ClippingConfiguration.Builder()
                        .setStartPositionMs(0)
                        .setEndPositionMs(endPosition)
                        .build()
                )
                .build(),
            cacheDataSourceFactory,
            executor
        ).also { currentDownloader = it }.takeUnless { cancelled.get() }?.apply {
            download(listener)
        }

        // Stops between the two phases if cancel was called while the leading part was
        // downloading.
        if (cancelled.get()) return

        ClippingProgressiveDownloader(
            mediaItem,
            cacheDataSourceFactory,
            executor
        ).also { currentDownloader = it }.takeUnless { cancelled.get() }?.apply {
            download(listener)
        }
    }

    /**
     * The flag is set first so that a download about to start a new phase skips it even if this
     * call misses that downloader.
     */
    override fun cancel() {
        cancelled.set(true)
        currentDownloader?.cancel()
        currentDownloader = null
    }

    @Throws(InterruptedException::class)
    override fun remove() {
        // Delegates only to the last assigned downloader and does nothing when none is held, which
        // includes after cancel has cleared it.
        currentDownloader?.remove()
    }
}
