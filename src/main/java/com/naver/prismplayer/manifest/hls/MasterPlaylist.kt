/*
 * Holds a master playlist's uri and metadata, with its media playlists keyed by string.
 */
package com.naver.prismplayer.manifest.hls

class MasterPlaylist(
    val masterUri: String,
    val contentId: String? = null,
    val subtitleGroup: String? = null,
    val targetDuration: Int = 6,
    val mediaPlaylists: Map<String, HlsMediaPlaylist>) {
}
