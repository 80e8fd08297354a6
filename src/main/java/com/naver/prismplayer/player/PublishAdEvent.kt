package com.naver.prismplayer.player

internal class PublishAdEvent(
    private val event: PlayerEvents
) : (EventListener) -> Unit {
    override fun invoke(listener: EventListener) {
        // The cast throws ClassCastException unless event is a PlayerEvents.AdStatus.
        listener.onAdEvent((event as PlayerEvents.AdStatus).adEvent)
    }
}
