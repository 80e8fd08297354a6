package com.naver.prismplayer.player

import android.net.Uri
import com.naver.android.exoplayer2.source.hls.playlist.c_2
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist

private class ManifestChangedAction(
    private val playlist: HlsPlaylist,
    private val player: OxePlayer,
    private val uri: Uri
) : () -> Unit {
    /**
     * A stuck c_2 playlist returns early, so neither hlsPlaylist nor the ManifestLoaded event is
     * updated; other playlist types skip the stuck check.
     */
    override fun invoke() {
        if (playlist is c_2) {
            if (player.checkPlaylistStuck(playlist)) return
            player.hlsPlaylist = playlist
        }
        player.errorListener?.invoke(PlayerEvent.ManifestLoaded(uri, playlist))
    }
}
