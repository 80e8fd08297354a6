package com.naver.prismplayer.analytics.qoe

/**
 * Playback quality figures of one session, as QoeSnapshotCollector keeps them (written from the
 * fields its readers, NeloAnalyticsImpl and QoeAnalyticsImpl, use). Times are in milliseconds,
 * sizes in pixels, bandwidth in bits per second.
 */
data class QoeSnapshot(
    val totalLoadingTime: Long = 0,
    val playerLoadingTime: Long = 0,
    val initialVideoWidth: Int = 0,
    val initialVideoHeight: Int = 0,
    val averageVideoWidth: Int = 0,
    val averageVideoHeight: Int = 0,
    val averageViewportWidth: Int = 0,
    val averageViewportHeight: Int = 0,
    val averageBandwidth: Long = 0,
    val bufferingCount: Int = 0,
    val bufferingDuration: Long = 0,
    val seekCount: Int = 0,
    val seekDuration: Long = 0,
)
