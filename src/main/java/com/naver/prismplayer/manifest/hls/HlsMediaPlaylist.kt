package com.naver.prismplayer.manifest.hls

import com.naver.prismplayer.EncryptionParam
import com.naver.prismplayer.player.quality.QualityTrack

/**
 * One media playlist of a generated HLS master (built from a DASH representation): MediaPlaylist
 * writes its text, the HLS loader turns it into the player's playlist. language is the rendition
 * name, streamId its group id; contentProtection the key of its segments. The rest are not given
 * by the builder: timescale 1000 counts segment times in milliseconds, version 6 is the lowest
 * that allows #EXT-X-MAP in a media playlist.
 */
data class HlsMediaPlaylist(
    val uri: String,
    val trackInfo: QualityTrack,
    val playlistType: HlsPlaylistType,
    val streamType: MediaPlaylistStreamType,
    val language: String?,
    val streamId: String?,
    val durationMs: Long,
    val contentProtection: EncryptionParam?,
    val segment: HlsSegmentList?,
    val initSegment: HlsInitSegment?,
    val characteristics: String? = null,
    val independentSegments: Boolean = false,
    val timescale: Int = 1000,
    val mediaSequence: Long = 0,
    val version: Int = 6,
    val partTarget: Double = 0.0
)
