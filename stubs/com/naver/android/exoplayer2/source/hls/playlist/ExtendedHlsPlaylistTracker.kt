// Stand-in for ExtendedHlsPlaylistTracker, a class the ExoPlayer fork adds (not served): only its
// nested PlaylistRefreshException, which the callers look for in an error's causes (`c` is the name
// under which they read its flag). The served upstream DefaultHlsPlaylistTracker tracks the
// playlists, so nothing throws this exception here.
package com.naver.android.exoplayer2.source.hls.playlist

import android.net.Uri
import java.io.IOException

class ExtendedHlsPlaylistTracker private constructor() {

    class PlaylistRefreshException(val url: Uri, @JvmField val c: Boolean) : IOException()
}
