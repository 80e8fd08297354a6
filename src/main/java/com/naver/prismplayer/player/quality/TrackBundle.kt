package com.naver.prismplayer.player.quality

/**
 * The video, audio and text tracks found in a media; a list is null when the media has none of
 * its kind. Written from its callers.
 */
data class TrackBundle(
    val videoTrackList: List<VideoTrack>?,
    val audioTrackList: List<AudioTrack>?,
    val textTrackList: List<TextTrack>?
) {
    /** True when the media has no track of any kind. */
    fun isEmpty(): Boolean =
        videoTrackList.isNullOrEmpty() && audioTrackList.isNullOrEmpty() && textTrackList.isNullOrEmpty()
}
