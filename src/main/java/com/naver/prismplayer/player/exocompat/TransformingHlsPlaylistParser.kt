package com.naver.prismplayer.player.exocompat

import android.net.Uri
import com.naver.android.exoplayer2.source.hls.playlist.DuplicatableHlsPlaylistParser
import com.naver.android.exoplayer2.source.hls.playlist.c_2
import com.naver.android.exoplayer2.source.hls.playlist.d_2
import com.naver.android.exoplayer2.upstream.h_2
import com.naver.android.exoplayer2.util.z0_2
import com.naver.prismplayer.Feature
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import java.io.IOException
import java.io.InputStream
import kotlin.math.max
import com.naver.prismplayer.isSupportedIn

/**
 * Parses HLS playlists and applies the feature-driven transforms to every d_2 result. It may also
 * shorten the window of a c_2 result whose e is unset.
 */
class TransformingHlsPlaylistParser(
    val features: Set<Feature>,
    val indexRange: IntRange? = null,
    val reorderIndex: Int = 0,
    val durationThresholdUs: Long = 0L,
    val fallbackDurationUs: Long = 0L,
    masterPlaylist: d_2? = null,
    mediaPlaylist: c_2? = null
) : h_2.a_2<HlsPlaylist> {

    private val playlistTransforms = createPlaylistTransforms()
    /**
     * The masterPlaylist given at construction goes through the same transforms before the parser
     * sees it; with none, d_2.n is used.
     */
    private val playlistParser = DuplicatableHlsPlaylistParser(
        masterPlaylist?.let { it.interceptHlsPlaylist(playlistTransforms) }
            ?: d_2.n,
        mediaPlaylist,
        features.contains(Feature.MEDIA_SEQUENCE_CACHE_KEY)
    )

    private fun createPlaylistTransforms(): Array<(d_2) -> d_2> {
        val ret = mutableListOf<(d_2) -> d_2>()
        // The range filter is added only for a range starting at zero or above with first < last,
        // so 2..2 adds nothing.
        indexRange?.let { range ->
            if (0 <= range.first && range.first < range.last) {
                ret.add(ResolutionPlaylistFilter(range))
            }
        }

        if (
            Feature.HLS_MANIFEST_REORDER.isSupportedIn(features)
            && reorderIndex > 0
        ) {
            ret.add(BringToTopReorderer(reorderIndex))
        }

        if (Feature.INDEPENDENT_SEGMENTS.isSupportedIn(features)) {
            ret.add(MasterPlaylistNormalizer())
        }
        return ret.toTypedArray()
    }

    @Throws(IOException::class)
    override fun a(uri: Uri, inputStream: InputStream): HlsPlaylist {
        var playlist = playlistParser.a(uri, inputStream)
        if (playlist is d_2) {
            playlist = playlist.interceptHlsPlaylist(playlistTransforms)
        } else if (playlist is c_2) {
            val durationUs = z0_2.F1(playlist.m)
            // A zero or negative threshold or fallback turns trimming off; both default to zero.
            if (durationThresholdUs <= 0 || fallbackDurationUs <= 0) return playlist

            // -9223372036854775807L marks an unset time
            if (playlist.e == -9223372036854775807L && durationUs > durationThresholdUs) {
                // The window is the larger of the two values. With durationUs 90_000_000,
                // threshold 60_000_000 and fallback 30_000_000, it stays 90_000_000.
                playlist = playlist.trimLiveWindow(z0_2.X0(max(durationUs, fallbackDurationUs)))
            }
        }
        return playlist
    }
}
