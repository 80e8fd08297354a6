/*
 * Tries the wrapped factories in iteration order and returns the first downloader that is not an
 * ErrorDownloader. A factory that throws or yields an ErrorDownloader is skipped with its error
 * kept, so when none succeeds the result is an ErrorDownloader holding the last error.
 */
package com.naver.prismplayer.offline.downloader

import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.Downloader
import com.google.android.exoplayer2.offline.DownloaderFactory

class CompositeDownloaderFactory(
        private val factories: Iterable<DownloaderFactory>
) : DownloaderFactory {
    override fun createDownloader(request: DownloadRequest): Downloader {
        lateinit var throwable: Throwable
        factories.forEach { factory ->
            val downloader = runCatching {
                factory.createDownloader(request)
            }.onFailure { exception ->
                throwable = exception
            }.getOrNull() ?: return@forEach

            if (downloader !is ErrorDownloader) {
                return downloader
            }
            throwable = downloader.error
        }
        return ErrorDownloader(throwable)
    }
}
