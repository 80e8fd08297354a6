/*
 * Wraps a Downloader in a FutureTask so a preload can run on an executor, be cancelled and report
 * a DownloadResult instead of throwing. create picks the downloader by content type, tasks order
 * newest-queued first, and both get overloads turn any exception into a result through
 * FailureFactory.
 */
package com.naver.exoplayer.preloader

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.Util
import com.naver.exoplayer.preloader.downloader.HlsDownloader
import androidx.annotation.VisibleForTesting
import com.google.android.exoplayer2.offline.Downloader
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

class DownloadTask @VisibleForTesting constructor(
    val id: String,
    private val downloader: Downloader,
    private val queueTimestamp: Long = System.currentTimeMillis(),
    callable: Callable<DownloadResult>
) : FutureTask<DownloadResult>(callable), Comparable<DownloadTask> {

    companion object {
        @JvmStatic
        internal fun create(
            item: DownloadSource,
            options: Downloader.a_2? = null
        ): DownloadTask? =
            when (Util.inferContentType(item.uri)) {
                // Only HLS URIs get a downloader; any other content type makes create return null.
                C.TYPE_HLS -> HlsDownloader.create(item)
                else -> null
            }?.let {
                // The callable yields Completed only if it.a(options) returns without throwing.
                DownloadTask(item.id, it, item.queueTimestamp, Callable {
                    it.a(options)
                    DownloadResult.Completed
                })
            }
    }

    sealed class DownloadResult {
        object Completed : DownloadResult()
        object Cancelled : DownloadResult()
        data class Failure(val throwable: Throwable) : DownloadResult()
    }

    /**
     * Same descending order as DownloadSource: the larger queueTimestamp comes first.
     */
    override fun compareTo(other: DownloadTask): Int =
        (other.queueTimestamp - queueTimestamp).toInt()

    /**
     * Cancellation, execution and interruption exceptions from FutureTask.get are caught and
     * passed to FailureFactory.create rather than thrown; the timed overload does the same for
     * timeouts.
     */
    override fun get(): DownloadResult {
        return runCatching {
            super.get()
        }.getOrElse { FailureFactory.create(it) }
    }

    override fun get(timeout: Long, unit: TimeUnit): DownloadResult {
        return runCatching {
            super.get(timeout, unit)
        }.getOrElse { FailureFactory.create(it) }
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        // Runs downloader.cancel() before FutureTask.cancel, even when the future has already
        // finished.
        downloader.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
