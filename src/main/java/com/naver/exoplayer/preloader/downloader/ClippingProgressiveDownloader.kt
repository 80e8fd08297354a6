/*
 * Downloads one progressive media item into the cache, limited to a range taken from the item's
 * clipping configuration. The DataSpec, CacheDataSource and CacheWriter are all created lazily, so
 * the constructor only stores its arguments. The download method runs a CacheWriter task on the
 * executor and reruns it after a PriorityTooLowException until it finishes, fails or is canceled.
 */
package com.naver.exoplayer.preloader.downloader

import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.PriorityTaskManager
import com.google.android.exoplayer2.util.RunnableFutureTask
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.offline.Downloader
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

class ClippingProgressiveDownloader : Downloader {

    private val executor: Executor
    /**
     * Lazy because property initializers run in declaration order, before the constructor body
     * assigns mediaItem.
     */
    private val dataSpec: DataSpec by lazy {
        val builder = DataSpec.Builder()
        val mediaClip = mediaItem.localConfiguration!!
        val clippingConfiguration = mediaItem.clippingConfiguration
        val endMs = clippingConfiguration.c
        builder.setUri(mediaClip.uri)
                .i(clippingConfiguration.b)
                .h(if (endMs == Long.MIN_VALUE) C.LENGTH_UNSET.toLong() else endMs - clippingConfiguration.b)
                .g(mediaClip.f)
                .c(DataSpec.FLAG_ALLOW_CACHE_FRAGMENTATION)
                .a()
    }
    /**
     * Volatile so a cancel from another thread is seen by the retry loop.
     */
    @Volatile private var canceled: Boolean = false
    private val cacheWriter: CacheWriter by lazy {
        CacheWriter(cacheDataSource, dataSpec, null, CacheProgressListener())
    }
    private var listener: Downloader.ProgressListener? = null
    private val cacheDataSource: CacheDataSource by lazy {
        cacheDataSourceFactory.d()
    }
    private val priorityTaskManager: PriorityTaskManager?
    private val cacheDataSourceFactory: CacheDataSource.Factory
    @Volatile private var downloadTask: RunnableFutureTask<Void, IOException>? = null
    private val mediaItem: MediaItem

    private inner class CacheProgressListener : CacheWriter.ProgressListener {

        override fun onProgress(contentLength: Long, bytesCached: Long, newBytesCached: Long) {
            val listener = this@ClippingProgressiveDownloader.listener ?: return

            // Example: contentLength 200 and bytesCached 50 give 25.0; an unset or zero length
            // reports PERCENTAGE_UNSET instead of dividing by zero.
            val percentDownloaded = if (contentLength == C.LENGTH_UNSET.toLong() || contentLength == 0L) C.PERCENTAGE_UNSET.toFloat() else bytesCached * 100f / contentLength
            listener.a(contentLength, bytesCached, percentDownloaded)
        }
    }

    constructor(mediaItem: MediaItem,
                cacheDataSourceFactory: CacheDataSource.Factory,
                executor: Executor = Executor(Runnable::run)) {
        this.mediaItem = mediaItem
        this.cacheDataSourceFactory = cacheDataSourceFactory
        this.executor = executor
        // May be null, in which case every priority call below is skipped.
        this.priorityTaskManager = cacheDataSourceFactory.i()
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun a(listener: Downloader.ProgressListener?) {
        this.listener = listener

        downloadTask = object : RunnableFutureTask<Void, IOException>() {
            override fun c() {
                cacheWriter.b()
            }

            @Throws(IOException::class)
            override fun d(): Void? {
                cacheWriter.a()
                return null
            }
        }

        val priorityTaskManager = this.priorityTaskManager
        priorityTaskManager?.a(C.PRIORITY_DOWNLOAD)
        var finished = false
        try {
            // A run ending in PriorityTooLowException loops back and executes the same task again;
            // cancel stops further runs.
            while (!finished && !canceled) {
                priorityTaskManager?.b(C.PRIORITY_DOWNLOAD)
                executor.execute(downloadTask!!)
                try {
                    downloadTask?.get()
                    finished = true
                } catch (e: ExecutionException) {
                    val cause = Assertions.g(e.cause)
                    if (cause is PriorityTaskManager.PriorityTooLowException) {
                        // Catch this specific exception to continue the loop.
                    } else if (cause is IOException) {
                        // IOException causes are rethrown unwrapped; the finally block still runs.
                        throw cause
                    } else {
                        // Shouldn't happen.
                        Util.q1(cause)
                    }
                }
            }
        } finally {
            // Runs on success, failure and cancel alike.
            downloadTask?.a()
            priorityTaskManager?.e(C.PRIORITY_DOWNLOAD)
        }
    }

    override fun cancel() {
        canceled = true
        // If this happens before download starts, downloadTask is null and only the flag takes
        // effect, so the loop never runs.
        downloadTask?.cancel(true)
    }

    override fun remove() {
        // Uses the same lazily built dataSpec and cacheDataSource as the download; without a prior
        // download, this call creates them.
        cacheDataSource.w().p(cacheDataSource.x().a(dataSpec))
    }
}
