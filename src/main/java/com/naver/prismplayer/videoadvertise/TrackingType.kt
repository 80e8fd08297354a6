package com.naver.prismplayer.videoadvertise

/** The kind of an ad's tracking entry. */
enum class TrackingType {
    EVENT_TRACKING
}
