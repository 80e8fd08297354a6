package com.naver.prismplayer.player.exocompat

import android.net.Uri
import com.naver.android.exoplayer2.source.hls.playlist.DuplicatableHlsPlaylistParser
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.util.Util
import com.naver.prismplayer.Feature
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import java.io.IOException
import java.io.InputStream
import kotlin.math.min
import com.naver.prismplayer.isSupportedIn

/**
 * Parses HLS playlists and applies the feature-driven transforms to every HlsMultivariantPlaylist result. It may also
 * shorten the window of a HlsMediaPlaylist result whose e is unset.
 */
class TransformingHlsPlaylistParser(
    val features: Set<Feature>,
    val indexRange: IntRange? = null,
    val reorderIndex: Int = 0,
    val durationThresholdUs: Long = 0L,
    val fallbackDurationUs: Long = 0L,
    masterPlaylist: HlsMultivariantPlaylist? = null,
    mediaPlaylist: HlsMediaPlaylist? = null
) : ParsingLoadable.a_2<HlsPlaylist> {

    private val playlistTransforms = createPlaylistTransforms()
    /**
     * The masterPlaylist given at construction goes through the same transforms before the parser
     * sees it; with none, HlsMultivariantPlaylist.n is used.
     */
    private val playlistParser = DuplicatableHlsPlaylistParser(
        masterPlaylist?.let { it.interceptHlsPlaylist(playlistTransforms) }
            ?: HlsMultivariantPlaylist.n,
        mediaPlaylist,
        features.contains(Feature.MEDIA_SEQUENCE_CACHE_KEY)
    )

    private fun createPlaylistTransforms(): Array<(HlsMultivariantPlaylist) -> HlsMultivariantPlaylist> {
        val ret = mutableListOf<(HlsMultivariantPlaylist) -> HlsMultivariantPlaylist>()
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
        if (playlist is HlsMultivariantPlaylist) {
            playlist = playlist.interceptHlsPlaylist(playlistTransforms)
        } else if (playlist is HlsMediaPlaylist) {
            val durationUs = Util.F1(playlist.m)
            // A zero or negative threshold or fallback turns trimming off; both default to zero.
            if (durationThresholdUs <= 0 || fallbackDurationUs <= 0) return playlist

            // -9223372036854775807L marks an unset time
            if (playlist.startOffsetUs == -9223372036854775807L && durationUs > durationThresholdUs) {
                // The window is the smaller of the two values. With durationUs 90_000_000,
                // threshold 60_000_000 and fallback 30_000_000, it becomes 30_000_000.
                playlist = playlist.trimLiveWindow(Util.X0(min(durationUs, fallbackDurationUs)))
            }
        }
        return playlist
    }
}
