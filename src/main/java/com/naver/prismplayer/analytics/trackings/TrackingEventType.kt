package com.naver.prismplayer.analytics.trackings

/** The playback event a media tracking reports. */
enum class TrackingEventType {
    IMPRESSION,
    START,
    PROGRESS,
    PERCENTILE,
    REPETITION,
    COMPLETED,
    ERROR
}
