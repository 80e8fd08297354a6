/*
 * Reports a playback parameter change to a listener, handing over the previous and current
 * PlaybackParams.
 */
package com.naver.prismplayer.player

internal class PlaybackParamsChangedPublisher(
    private val previous: PlaybackParams,
    private val current: PlaybackParams
) : (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onPlaybackParamsChanged(previous, current)
    }

}
