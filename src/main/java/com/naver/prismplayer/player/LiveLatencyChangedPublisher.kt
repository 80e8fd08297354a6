/*
 * Forwards the latency mode and its reason from a Latency player event to onLiveLatencyChanged.
 */
package com.naver.prismplayer.player

internal class LiveLatencyChangedPublisher(val event: PlayerEvent2) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        with(event as PlayerEvent2.Latency) {
            listener.onLiveLatencyChanged(latencyMode, reason)
        }
    }
}
