package com.naver.prismplayer.player.exocompat

import com.naver.android.exoplayer2.source.hls.playlist.c_2
import com.naver.android.exoplayer2.source.hls.playlist.d_2
import com.naver.prismplayer.Feature
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory

/**
 * Every parser it builds shares the same features, range, reorder index and thresholds.
 */
class TransformingHlsPlaylistParserFactory(
    private val features: Set<Feature>,
    private val indexRange: IntRange? = null,
    private val reorderIndex: Int = 0,
    private val durationThresholdUs: Long = 0L,
    private val fallbackDurationUs: Long = 0L
) : HlsPlaylistParserFactory {

    override fun a(
        multivariantPlaylist: d_2,
        mediaPlaylist: c_2?
    ): com.naver.android.exoplayer2.upstream.h_2.a_2<HlsPlaylist> = TransformingHlsPlaylistParser(
        features, indexRange, reorderIndex, durationThresholdUs, fallbackDurationUs,
        multivariantPlaylist, mediaPlaylist
    )

    /**
     * No playlists are passed here, so the parser falls back to d_2.n.
     */
    override fun b(): com.naver.android.exoplayer2.upstream.h_2.a_2<HlsPlaylist> {
        return TransformingHlsPlaylistParser(
            features, indexRange, reorderIndex, durationThresholdUs, fallbackDurationUs
        )
    }
}
