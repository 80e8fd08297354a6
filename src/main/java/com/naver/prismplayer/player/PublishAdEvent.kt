package com.naver.prismplayer.player

internal class PublishAdEvent(
    private val event: PlayerEvent2
) : (EventListener) -> Unit {
    override fun invoke(listener: EventListener) {
        // The cast throws ClassCastException unless event is a PlayerEvent2.AdStatus.
        listener.onAdEvent((event as PlayerEvent2.AdStatus).adEvent)
    }
}
