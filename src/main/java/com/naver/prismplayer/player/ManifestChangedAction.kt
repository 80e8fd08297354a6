package com.naver.prismplayer.player

import android.net.Uri
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist

private class ManifestChangedAction(
    private val playlist: HlsPlaylist,
    private val player: OxePlayer,
    private val uri: Uri
) : () -> Unit {
    /**
     * A stuck HlsMediaPlaylist playlist returns early, so neither hlsPlaylist nor the ManifestLoaded event is
     * updated; other playlist types skip the stuck check.
     */
    override fun invoke() {
        if (playlist is HlsMediaPlaylist) {
            if (player.checkPlaylistStuck(playlist)) return
            player.hlsPlaylist = playlist
        }
        player.errorListener?.invoke(PlayerEvent.ManifestLoaded(uri, playlist))
    }
}
