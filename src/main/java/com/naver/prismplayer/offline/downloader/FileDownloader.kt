/*
 * Downloads one URI over HTTP into a file, appending to what is already there so an interrupted
 * download resumes at the file's current length. download() opens the source at that offset,
 * restarting from zero on a 416 answer. It then streams buffers into the file with progress
 * callbacks and checks an optional MD5. cancel() only sets a flag that the copy loop polls, and
 * remove() deletes the file.
 */
package com.naver.prismplayer.offline.downloader

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.naver.prismplayer.offline.DownloadMeta
import com.naver.prismplayer.player.upstream.HttpDataSourceProvider.createHttpDataSourceFactory
import com.naver.prismplayer.security.md5
import com.google.android.exoplayer2.offline.Downloader
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class FileDownloader(
        val uri: Uri,
        val outputFile: File,
        val expectedMd5: String? = null,
        val dataSourceFactory: HttpDataSource.Factory = createHttpDataSourceFactory(),
        val requestHeaders: Map<String, String> = emptyMap()
) : Downloader {
    companion object {
        private const val BUFFER_SIZE = 8 * 1024
        private const val HTTP_RANGE_NOT_SATISFIABLE = 416
    }

    /**
     * Used through reflection by DrmSupportedDownloaderFactory; the media item's URI wins over the
     * meta's, and a meta without a file fails the !! with NullPointerException.
     */
    constructor(
            mediaItem: MediaItem,
            downloadMeta: DownloadMeta
    ) : this(
            mediaItem.localConfiguration?.uri ?: downloadMeta.uri,
            downloadMeta.file!!,
            downloadMeta.md5
    )

    /**
     * Never cleared, so after cancel() any later download() on this instance stops after its first
     * read.
     */
    private val canceled = AtomicBoolean(false)

    // resumes from the end of an already present file
    private val dataSpec: DataSpec get() = DataSpec.Builder()
            .setUri(uri)
            .setHttpRequestHeaders(requestHeaders)
            .apply {
                // The offset is taken each time the request is built.
                if (outputFile.exists()) {
                    setPosition(outputFile.length())
                }
            }
            .build()

    @Throws(IOException::class)
    override fun download(listener: Downloader.ProgressListener?) {
        var dataSource: HttpDataSource? = null
        try {
            dataSource = dataSourceFactory.createDataSource()
            val contentLength = getContentLength(dataSource)
            // open() reports the bytes left from the requested position, so what is already on
            // disk is added: 300 bytes present and 700 left give 1000. An unknown length (-1)
            // keeps the total unknown. After a 416 restart the file is gone and adds 0.
            val totalBytes = (if (contentLength != -1L) outputFile.length() + contentLength else -1L)
            if (!outputFile.exists()) {
                outputFile.parentFile?.mkdirs()
                outputFile.createNewFile()
            }
            BufferedOutputStream(FileOutputStream(outputFile, true), BUFFER_SIZE)
                    .use { output ->
                        var downloadedBytes = outputFile.length()
                        val buffer = ByteArray(BUFFER_SIZE)
                        var read: Int
                        // The read comes before the cancel check, so a buffer read after cancel()
                        // is dropped unwritten. A canceled download returns normally and keeps the
                        // partial file for a later resume.
                        while (dataSource.read(buffer, 0, BUFFER_SIZE).also { read = it } > 0 &&
                                !canceled.get()) {
                            downloadedBytes += read
                            output.write(buffer, 0, read)
                            listener?.notifyProgress(totalBytes, downloadedBytes)
                        }
                        output.flush()
                    }

            // Skipped on cancel because the file is incomplete. A mismatch deletes the file so the
            // next attempt starts from zero, and the IOException passes the catch unchanged.
            if (!canceled.get() &&
                    !expectedMd5.isNullOrEmpty() &&
                    expectedMd5 != md5(outputFile)) {
                outputFile.delete()
                throw IOException("MD5 checksum mismatch.")
            }
        } catch (e: Exception) {
            // Callers only ever see IOException, InterruptedException or CancellationException;
            // anything else is wrapped.
            if (e is IOException || e is InterruptedException || e is CancellationException) {
                throw e
            }
            throw IOException(e)
        } finally {
            // Close errors are swallowed so they never replace the download's own outcome.
            runCatching {
                dataSource?.close()
            }
        }
    }

    override fun cancel() {
        canceled.set(true)
    }

    override fun remove() {
        outputFile.delete()
    }

    private fun Downloader.ProgressListener.notifyProgress(totalBytes: Long, downloadedBytes: Long) {
        onProgress(
                totalBytes,
                downloadedBytes,
                when (totalBytes) {
                    -1L -> -1F
                    // Guards the division; for example, 250 of 1000 bytes reports 25.0.
                    0L -> 0F
                    else -> 100F * downloadedBytes / totalBytes
                }
        )
    }

    private fun getContentLength(dataSource: HttpDataSource): Long =
            runCatching {
                dataSource.open(dataSpec)
            }.onFailure { error ->
                when {
                    // the requested range is past the end: start over from the beginning
                    error.isRangeNotSatisfiable() -> {
                        outputFile.delete()
                        // Returns from getContentLength with a request from offset 0 and unbounded
                        // length; if this open fails too, the error propagates.
                        return dataSource.open(
                                dataSpec.buildUpon()
                                        .setPosition(0)
                                        .setLength(-1)
                                        .build()
                        )
                    }
                    else -> {
                        throw error
                    }
                }
            }.getOrThrow()

    private fun Throwable?.isRangeNotSatisfiable() =
            this is HttpDataSource.InvalidResponseCodeException && responseCode == HTTP_RANGE_NOT_SATISFIABLE
}
