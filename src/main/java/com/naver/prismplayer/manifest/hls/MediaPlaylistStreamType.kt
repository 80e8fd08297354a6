package com.naver.prismplayer.manifest.hls

/**
 * What one media playlist carries; the loader groups a master's playlists by it.
 */
enum class MediaPlaylistStreamType {
    UNKNOWN,
    VIDEO,
    VIDEO_IFRAME_ONLY,
    AUDIO,
    SUBTITLE
}
