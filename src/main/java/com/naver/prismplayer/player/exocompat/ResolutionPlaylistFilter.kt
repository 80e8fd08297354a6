/*
 * Narrows an HLS multivariant playlist to the variants whose short side falls within
 * resolutionRange; variants of unknown size (-1) are always kept. If nothing qualifies, the one
 * variant closest to the range's lower bound is kept, so a non-empty playlist never comes out
 * empty.
 */
package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import kotlin.math.abs

internal class ResolutionPlaylistFilter(val resolutionRange: IntRange) : (HlsMultivariantPlaylist) -> HlsMultivariantPlaylist {

    override fun invoke(masterPlaylist: HlsMultivariantPlaylist): HlsMultivariantPlaylist {
        val origin = masterPlaylist.e
        if (origin.isEmpty()) {
            return masterPlaylist
        }
        var new = origin.filter {
            it.b.let { format ->
                val size = getShortSideOf(format)
                size == -1 || (size in resolutionRange)
            }
        }

        if (new.isEmpty()) {
            val first = resolutionRange.first
            // For example, with range 720..1080 and short sides 360 and 480, the distances are 360
            // and 240, so 480 is kept.
            val variant = origin.minByOrNull { variant ->
                abs(getShortSideOf(variant.b) - first)
            } ?: origin.last()
            new = listOf(variant)
        }

        return masterPlaylist.createHlsPlaylist(
                variants = new
        )
    }
}
