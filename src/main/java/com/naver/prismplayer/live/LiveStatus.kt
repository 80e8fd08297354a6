package com.naver.prismplayer.live

/**
 * The state of a live broadcast as the live APIs report it (read by name, case-insensitively).
 */
enum class LiveStatus {
    BOOKED,
    STARTED,
    STOPPED,
    ENDED
}
