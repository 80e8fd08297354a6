package com.naver.prismplayer.player

internal class PlayerMetadataChangedPublisher(val event: PlayerEvent2) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        // The cast throws ClassCastException unless the event is a PlayerEvent2.Metadata.
        with(event as PlayerEvent2.Metadata) {
            listener.onMetadataChanged(metadata)
        }
    }

}
