/*
 * Watches the LiveLatencyMode property; when it changes while an ultra-low-latency stream is
 * buffering, it restarts playback and restores the earlier video and audio track choices.
 */
package com.naver.prismplayer.player

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class LiveLatencyModeObserver(
    initialValue: LiveLatencyMode,
    private val player: OxePlayer
) :
    ObservableProperty<LiveLatencyMode>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: LiveLatencyMode,
        newValue: LiveLatencyMode
    ) {
        // The non-null videoSize check must come first because isUltraLowLatencyStream takes a
        // non-null value; reassigning the same mode does nothing.
        if (oldValue != newValue && player.state.isBuffering && player.videoSize != null &&
            player.isUltraLowLatencyStream(player.videoSize!!)
        ) {
            // The track IDs are read before restartPlayback so the same selections can be
            // reapplied after it; index 0 is used for video and index 1 for audio.
            val videoTrackId = player.trackLanguages[0]
            val audioTrackId = player.trackLanguages[1]

            player.videoSize?.let { videoSize ->
                player.pendingSeek = 0L
                val startPosition = player.findDashLowLatencyStream(videoSize)
                // -9223372036854775807L: unset position
                videoSize.startPosition = if (startPosition != null) {
                    -9223372036854775807L
                } else {
                    // Time-machine DRM content at the live edge also starts from the unset
                    // position; other content resumes at currentPosition.
                    if (videoSize.drmConfig?.isTimeMachine == true && player.isLiveEdge == true) {
                        -9223372036854775807L
                    } else {
                        player.currentPosition
                    }
                }

                // The restart runs only after pendingSeek and startPosition are set, and before
                // the tracks are reselected.
                player.restartPlayback()

                player.isDelegatedDash = false
                player.selectVideoTrack(videoTrackId)
                player.selectAudioTrack(audioTrackId)
            }
        }
    }
}
