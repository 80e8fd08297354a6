package com.naver.prismplayer.analytics.trackings

/** What a media tracking's offset is measured in: the playback time elapsed. */
enum class TrackingTriggerType {
    ELAPSED_TIME
}
