/*
 * Creates a new TransformingHlsPlaylistParser on each call and hands every parser the same
 * features, index range, reorder index and duration settings.
 */
package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.naver.prismplayer.Feature
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory

class TransformingHlsPlaylistParserFactory(
    private val features: Set<Feature>,
    private val indexRange: IntRange? = null,
    private val reorderIndex: Int = 0,
    private val durationThresholdUs: Long = 0L,
    private val fallbackDurationUs: Long = 0L
) : HlsPlaylistParserFactory {

    /**
     * This is used when a multivariant playlist already exists. It and the optional media playlist
     * go into the parser's constructor along with the fixed settings.
     */
    override fun a(
        multivariantPlaylist: HlsMultivariantPlaylist,
        mediaPlaylist: HlsMediaPlaylist?
    ): com.naver.android.exoplayer2.upstream.h_2.a_2<HlsPlaylist> = TransformingHlsPlaylistParser(
        features, indexRange, reorderIndex, durationThresholdUs, fallbackDurationUs,
        multivariantPlaylist, mediaPlaylist
    )

    /**
     * No playlists are passed here, so the parser falls back to HlsMultivariantPlaylist.n.
     */
    override fun b(): com.naver.android.exoplayer2.upstream.h_2.a_2<HlsPlaylist> {
        return TransformingHlsPlaylistParser(
            features, indexRange, reorderIndex, durationThresholdUs, fallbackDurationUs
        )
    }
}
