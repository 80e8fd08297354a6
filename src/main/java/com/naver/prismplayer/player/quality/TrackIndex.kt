package com.naver.prismplayer.player.quality

/**
 * The key a track's selection is kept under in a request's track map: 0 video, 1 audio, 2 text
 * (the multi-track takes 3); -1 for any other track.
 */
fun QualityTrack.trackIndex(): Int = when (this) {
    is VideoTrack -> 0
    is AudioTrack -> 1
    is TextTrack -> 2
    else -> -1
}

/**
 * The track map of a request from the selected ids, each under its [trackIndex] key (the
 * multi-track under 3); a null id leaves its key out.
 */
fun trackSelectionOf(videoId: String?, audioId: String?, textId: String?, multiTrackId: String?): Map<Int, String> =
    listOf(videoId, audioId, textId, multiTrackId).withIndex()
        .mapNotNull { (index, id) -> id?.let { index to it } }
        .toMap()
