/*
 * Reports a live status transition to a listener, passing the previous status first and the
 * current one second.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.live.LiveStatus

internal class LiveStatusChangedPublisher(
    private val previous: LiveStatus,
    private val current: LiveStatus
) : (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onLiveStatusChanged(previous, current)
    }

}
