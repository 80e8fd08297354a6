/*
 * Maps a multivariant playlist to a copy with hasIndependentSegments set to true, using
 * copyPlaylist from the ExoPlayerCompat scope.
 */
package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist

class MasterPlaylistNormalizer : (HlsMultivariantPlaylist) -> HlsMultivariantPlaylist {

    override fun invoke(masterPlaylist: HlsMultivariantPlaylist): HlsMultivariantPlaylist = with(ExoPlayerCompat) {
        masterPlaylist.copyPlaylist(hasIndependentSegments = true)
    }
}
