package com.naver.prismplayer.player

internal class PublishSeekFinished(
    private val event: PlayerEvent2,
    private val flag: Boolean
) : (EventListener) -> Unit {
    override fun invoke(listener: EventListener) {
        // The cast throws ClassCastException unless event is a PlayerEvent2.SeekPosition.
        listener.onSeekFinished((event as PlayerEvent2.SeekPosition).position, flag)
    }
}
