package com.naver.prismplayer.manifest.hls

/**
 * The kind of an HLS media playlist; MediaPlaylist writes its header and end tag by it.
 */
enum class HlsPlaylistType {
    VOD,
    EVENT,
    LIVE
}
