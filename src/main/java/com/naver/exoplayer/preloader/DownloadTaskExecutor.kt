// The player SDK's DownloadTaskExecutor (missing from the tree), written from its callers: the shared
// executor the offline downloaders run their segment loads on (offline/downloader/
// DrmSupportedDownloaderFactory, downloader/HlsDownloader: getInstance()), a pausable pool of a given
// size (PreloadManager makes its own). The shared pool's size is chosen here.
package com.naver.exoplayer.preloader

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class DownloadTaskExecutor(poolSize: Int) :
    PausableThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()) {

    companion object {
        private const val SHARED_POOL_SIZE = 4

        private val shared by lazy { DownloadTaskExecutor(SHARED_POOL_SIZE) }

        @JvmStatic
        fun getInstance(): Executor = shared
    }
}
