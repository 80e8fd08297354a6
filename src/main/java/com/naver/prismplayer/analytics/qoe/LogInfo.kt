package com.naver.prismplayer.analytics.qoe

/**
 * The window one QoE log covers (written from QoeAnalyticsImpl.createLogData): its order among
 * the transaction's logs and among the media's logs, its start and end (wall clock, ms), the media
 * time at its start and at its end (etime).
 */
internal data class LogInfo(
    val logOrder: Int,
    val logTime: Long,
    val logEndTime: Long,
    val mediaLogOrder: Int,
    val mediaTime: Long,
    val etime: Long
)
