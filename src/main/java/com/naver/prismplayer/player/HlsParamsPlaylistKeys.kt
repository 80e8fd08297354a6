/*
 * Maps an HLS master playlist to the key set of its mediaPlaylists map.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.manifest.hls.MasterPlaylist

private object HlsParamsPlaylistKeys : (MasterPlaylist) -> Set<String> {
    override fun invoke(master: MasterPlaylist): Set<String> {
        return master.mediaPlaylists.keys
    }
}
