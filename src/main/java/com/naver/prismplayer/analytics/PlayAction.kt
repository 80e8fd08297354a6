package com.naver.prismplayer.analytics

/**
 * How a playback was started, as analytics report it: by the player on its own (AUTO) or by the
 * user (MANUAL).
 */
enum class PlayAction {
    AUTO,
    MANUAL
}
