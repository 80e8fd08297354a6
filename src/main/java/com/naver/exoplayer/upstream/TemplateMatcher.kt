// The player SDK's TemplateMatcher (missing from the tree), written from its caller
// (player/upstream/HlsTemplateDataSource): tells whether a requested URI may be an HLS playlist that
// the template loader builds; for one it does not know, the caller reads upstream.
package com.naver.exoplayer.upstream

import android.net.Uri

object TemplateMatcher {
    fun accept(uri: Uri): Boolean = uri.lastPathSegment?.endsWith(".m3u8", ignoreCase = true) == true
}
