/*
 * Reports the dimension carried by a MediaDimension player event to a listener via
 * onDimensionChanged.
 */
package com.naver.prismplayer.player

internal class DimensionChangedPublisher(val event: PlayerEvent2) : (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        with(event as PlayerEvent2.MediaDimension) {
            listener.onDimensionChanged(dimension)
        }
    }

}
