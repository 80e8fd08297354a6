// Stand-in for DuplicatableHlsPlaylistParser, a class the ExoPlayer fork adds (not served): an HLS
// playlist parser that hands on to the served ExoPlayer 2.19.1 HlsPlaylistParser. The fork's
// `duplicate` and media-sequence cache-key behaviours are not known here: the flags are kept and the
// playlists come out as upstream parses them.
package com.naver.android.exoplayer2.source.hls.playlist

import android.net.Uri
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.upstream.ParsingLoadable
import java.io.InputStream

class DuplicatableHlsPlaylistParser(
    multivariantPlaylist: HlsMultivariantPlaylist,
    previousMediaPlaylist: HlsMediaPlaylist?,
    val duplicate: Boolean
) : ParsingLoadable.Parser<HlsPlaylist> {

    constructor(duplicate: Boolean) : this(HlsMultivariantPlaylist.EMPTY, null, duplicate)

    private val parser = HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist)

    override fun parse(uri: Uri, inputStream: InputStream): HlsPlaylist = parser.parse(uri, inputStream)
}
