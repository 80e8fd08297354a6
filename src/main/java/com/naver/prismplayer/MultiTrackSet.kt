/*
 * Holds a media URL template and its tracks; hasTracks reports non-emptiness.
 */
package com.naver.prismplayer

data class MultiTrackSet(
    val mediaUrlTemplate: String,
    val tracks: List<MultiTrack>
) {

    fun hasTracks(): Boolean = tracks.isNotEmpty()
}
