package com.naver.prismplayer.analytics.qoe

/**
 * The playback status at the start of a QoE log window (written from
 * QoeAnalyticsImpl.createInitialStatus): state, seeking, speed (percent), ABR, play and screen
 * mode, VR, fps, video and viewport sizes, CDN use, volume, subtitle, orientation, loudness and
 * the active multi-track.
 */
internal data class Status(
    val playbackStatus: String?,
    val onInitialLoading: Boolean,
    val isSeeking: Boolean,
    val playbackRate: Int,
    val abrMode: Int?,
    val abrAuto: Int,
    val playMode: String,
    val playMode2: String,
    val vr: Boolean,
    val fps: Int?,
    val vw: Int?,
    val vh: Int?,
    val vpw: Int?,
    val vph: Int?,
    val cdn: Boolean?,
    val volume: Int,
    val subtitle: String?,
    val embedSubtitle: String?,
    val orientation: String?,
    val loudnessPumpingValue: Long?,
    val ampAvg: Long?,
    val ampDiffval: Long?,
    val activatedTrackId: String?
)
