package com.naver.prismplayer.player.quality

/**
 * Maps between bitrates and resolutions when a track has no dimensions (the bandwidth-quality
 * table its callers name), and video tracks to their legacy form. Written from its callers; the
 * table's steps are a plain ladder chosen here, not read from anywhere.
 */
object BitrateMapper {

    // (resolution, the highest bitrate in bits per second that still counts as it), lowest first
    private val TABLE = listOf(
        270 to 500_000L,
        360 to 1_000_000L,
        480 to 1_500_000L,
        720 to 3_000_000L,
        1080 to 6_000_000L
    )

    /** The resolution a stream of this bitrate is taken for; the top step above the table. */
    fun resolutionFor(bitrate: Long): Int =
        TABLE.firstOrNull { bitrate <= it.second }?.first ?: TABLE.last().first

    /** The legacy quality of a video track (the auto track gives the legacy auto quality). */
    fun toVideoQuality(track: VideoTrack): LegacyVideoTrack =
        LegacyVideoTrack(
            track.id,
            track.bitrate,
            track.displayName,
            track.duration / 1000.0,
            track.width,
            track.height,
            track.frameRate
        )
}
