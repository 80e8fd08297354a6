package com.naver.prismplayer.player

internal class PublishSeekFinished(
    private val event: PlayerEvents,
    private val flag: Boolean
) : (EventListener) -> Unit {
    override fun invoke(listener: EventListener) {
        // The cast throws ClassCastException unless event is a PlayerEvents.SeekPosition.
        listener.onSeekFinished((event as PlayerEvents.SeekPosition).position, flag)
    }
}
