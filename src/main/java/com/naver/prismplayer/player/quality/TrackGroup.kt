/*
 * Bundles one id's tracks with enabled, forced and protocol flags, since the same track can appear
 * once per streaming protocol; size and the empty flags are computed once when the group is built.
 */
package com.naver.prismplayer.player.quality

import com.naver.prismplayer.MediaStreamProtocol

/**
 * 동일한 트랙이 여러 Protocol로 중복(HLS, Dash, ...)될 수 있으므로 그룹화할 수 있다.
 */
data class TrackGroup<T : QualityTrack>(
    val id: String,
    val tracks: List<T>,
    val enabled: Boolean = false,
    val forced: Boolean = false,
    val protocol: MediaStreamProtocol = MediaStreamProtocol.UNKNOWN
) {
    val size = tracks.size
    val empty = size == 0
    val notEmpty = size > 0
    inline val key get() = id

    /**
     * Returns null rather than throwing when index is out of range.
     */
    fun getTrackAt(index: Int) = tracks.getOrNull(index)

    override fun toString() =
        StringBuilder().also { sb ->
            for (track in tracks) {
                sb.append(track)
                sb.append('\n');
            }
        }.toString()
}
