/*
 * Calls onTimelineChanged with the impl's isActive value, read at each invocation rather than at
 * construction.
 */
package com.naver.prismplayer.player

internal class TimelineChangedPublisher(private val impl: PrismPlayerImpl) :
    (EventListener) -> Unit {

    override fun invoke(listener: EventListener) {
        listener.onTimelineChanged(impl.isActive)
    }

}
