/*
 * Passes width, height, unapplied rotation degrees and pixel width-height ratio from a VideoSize
 * event to onVideoSizeChanged.
 */
package com.naver.prismplayer.player

internal class VideoSizeChangedPublisher(val event: PlayerEvent2) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        // The cast throws ClassCastException unless the event is a VideoSize.
        with(event as PlayerEvent2.VideoSize) {
            listener.onVideoSizeChanged(
                width,
                height,
                unappliedRotationDegrees,
                pixelWidthHeightRatio
            )
        }
    }

}
