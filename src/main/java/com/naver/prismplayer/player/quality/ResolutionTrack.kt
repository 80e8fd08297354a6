package com.naver.prismplayer.player.quality

/**
 * A track known only by its resolution (p) and, for downloads, the file it is stored under; written
 * from its callers (api/playinfo/dash/MPDUtil, utils/MediaUtils).
 */
class ResolutionTrack(
    id: String,
    val resolution: Int,
    val fileName: String? = null
) : QualityTrack(id) {

    override fun toBuilder(): TrackBuilder = ResolutionTrackBuilder(this)

    private class ResolutionTrackBuilder(private val track: ResolutionTrack) : TrackBuilder(
        track.id, track.duration, track.displayName, track.order, track.auto, track.mimeType,
        track.codecs, track.language, track.extras
    ) {
        override fun build(): QualityTrack =
            ResolutionTrack(id, track.resolution, track.fileName).also { it.extras.putAll(extras) }
    }
}
