// The player SDK's UriFilter (missing from the tree), written from its caller
// (player/upstream/ConcatenatedDataSource): tells which requested URIs a data source handles itself.
package com.naver.exoplayer.upstream

import android.net.Uri

enum class UriFilter {
    /** The HLS playlists (.m3u8) a concatenated source merges; segments pass through. */
    CONCATENATED;

    fun accept(uri: Uri): Boolean = uri.lastPathSegment?.endsWith(".m3u8", ignoreCase = true) == true
}
