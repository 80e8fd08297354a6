/*
 * Downloader that holds a failure and rethrows it from download(), so the error surfaces when the
 * download runs; cancel() and remove() do nothing.
 */
package com.naver.prismplayer.offline.downloader

import com.google.android.exoplayer2.offline.Downloader

class ErrorDownloader(val error: Throwable) : Downloader {
    constructor(message: String) : this(IllegalStateException(message))

    override fun download(listener: Downloader.ProgressListener?) {
        throw error
    }

    override fun cancel() {
    }

    override fun remove() {
    }
}
