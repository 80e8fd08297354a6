// The player SDK's TransformPolicy (missing from the tree), written from its caller
// (player/upstream/DataSourceFactoryKt: TransformingDataSource.Factory(..., TransformPolicy.DEFAULT, ...)):
// which responses a TransformingDataSource rewrites and how it cuts them into pieces for its
// Transformers.
package com.naver.exoplayer.upstream

import android.net.Uri

enum class TransformPolicy {
    /**
     * HLS playlists (.m3u8), cut before each #EXTINF line: the head (a whole master playlist, or a
     * media playlist's header) and then one piece per segment, from its #EXTINF up to the next one
     * (as TagStrippingFilter reads them).
     */
    DEFAULT;

    fun accept(uri: Uri): Boolean = uri.lastPathSegment?.endsWith(".m3u8", ignoreCase = true) == true

    fun split(text: String): List<String> {
        val pieces = mutableListOf<String>()
        var start = 0
        var index = text.indexOf("\n#EXTINF")
        while (index >= 0) {
            pieces.add(text.substring(start, index + 1))
            start = index + 1
            index = text.indexOf("\n#EXTINF", start)
        }
        pieces.add(text.substring(start))
        return pieces
    }
}
