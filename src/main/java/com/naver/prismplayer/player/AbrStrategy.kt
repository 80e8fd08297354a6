package com.naver.prismplayer.player

/**
 * What adaptive bitrate selection follows (PlaybackParams.abrStrategy). Written from its callers.
 */
enum class AbrStrategy {
    BANDWIDTH
}
