package com.naver.prismplayer.manifest.hls

/**
 * One segment of a media playlist: #EXTINF with its duration in seconds, #EXT-X-BYTERANGE
 * (length@offset) when length is set, then the path.
 */
class SegmentInfoEntry(
    val path: String,
    val time: Long,
    var duration: Double,
    val independent: Boolean,
    val offset: Long,
    val length: Long,
    val position: Long
) : HlsEntry() {
    override fun toTag(): String = buildString {
        append("#EXTINF:").append(duration).append(',').append('\n')
        if (length > 0) {
            append("#EXT-X-BYTERANGE:").append(length).append('@').append(offset).append('\n')
        }
        append(path)
    }
}
