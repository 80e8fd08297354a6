package com.naver.prismplayer.player.exocompat

import com.naver.android.exoplayer2.source.hls.playlist.d_2

/**
 * Returns a copy marked with hasIndependentSegments = true, whatever the input declared.
 */
class MasterPlaylistNormalizer : (d_2) -> d_2 {

    override fun invoke(masterPlaylist: d_2): d_2 = with(ExoPlayerCompat) {
        masterPlaylist.copyPlaylist(hasIndependentSegments = true)
    }
}
