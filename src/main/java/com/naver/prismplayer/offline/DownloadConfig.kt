/*
 * Immutable download settings whose defaults are at most 3 parallel downloads, at least 5 retries
 * and a 1000 ms progress update interval.
 */
package com.naver.prismplayer.offline

data class DownloadConfig(
    val maxParallelDownloads: Int = DEFAULT_MAX_PARALLEL_DOWNLOADS,
    val minRetryCount: Int = DEFAULT_MIN_RETRY_COUNT,
    val progressUpdateIntervalMillis: Long = DEFAULT_PROGRESS_UPDATE_INTERVAL_MILLIS
) {
    companion object {
        private const val DEFAULT_MAX_PARALLEL_DOWNLOADS = 3
        private const val DEFAULT_MIN_RETRY_COUNT = 5
        private const val DEFAULT_PROGRESS_UPDATE_INTERVAL_MILLIS = 1000L
    }
}
