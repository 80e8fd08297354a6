/*
 * A resolver that rewrites segment URIs at request time. It replaces every case-insensitive match
 * of the template regex with the track id returned by getTrackId.
 */
package com.naver.prismplayer.player.upstream

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.naver.prismplayer.utils.toTrimmedUri
import java.util.regex.Pattern

internal class SegmentUriRewriter(
    template: String,
    private val getTrackId: () -> String?
) : ResolvingDataSource.Resolver {
    /**
     * An invalid regex leaves pattern null, and every request then passes through unchanged.
     */
    val pattern: Pattern? = runCatching {
        Pattern.compile(template, Pattern.CASE_INSENSITIVE)
    }.getOrNull()

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        val pattern = pattern ?: return dataSpec
        // getTrackId is called on every request, so a changed track id applies to the next
        // segment.
        val trackId = getTrackId() ?: return dataSpec
        val uri = dataSpec.uri ?: return dataSpec
        val segment = uri.lastPathSegment ?: return dataSpec
        // Only .ts and .m4v segments, in any letter case, are rewritten; playlists and other files
        // pass through.
        if (segment.endsWith(".ts", true) || segment.endsWith(".m4v", true)) {
            // The whole URI string, host and query included, is matched. Matcher.replaceAll treats
            // "$" and "\" in trackId as group references.
            val newUri = pattern.matcher(uri.toString())
                .replaceAll(trackId).toTrimmedUri()
            return dataSpec.withUri(newUri)
        }
        return dataSpec
    }
}
