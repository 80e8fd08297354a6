/*
 * Notifies a listener of the multi-track held at construction by calling onMultiTrackChanged.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.MultiTrack

internal class MultiTrackChangedPublisher(val multiTrack: MultiTrack) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onMultiTrackChanged(multiTrack)
    }

}
