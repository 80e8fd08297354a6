/*
 * Mutable holder for viewport size, initial loading duration, resolution bounds and a video
 * bitrate cap.
 */
package com.naver.prismplayer.player.trackselection

data class TrackSelectionParams(
    var viewportWidth: Int = 0,
    var viewportHeight: Int = 0,

    var initialLoadingDurationMs: Long = 5 * 1000,
    var minResolution: Int = 0,
    var maxResolution: Int = 1073741823,

    var maxVideoBitrate: Int = -1

)
