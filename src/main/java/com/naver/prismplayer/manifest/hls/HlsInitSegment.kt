package com.naver.prismplayer.manifest.hls

/**
 * The initialization segment of a media playlist (written as #EXT-X-MAP): its uri and, if set,
 * the byte range inside it.
 */
data class HlsInitSegment(
    val uri: String?,
    val byteRange: LongRange?
)
