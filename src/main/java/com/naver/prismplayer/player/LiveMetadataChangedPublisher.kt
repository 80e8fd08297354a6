/*
 * Hands a listener live metadata of any non-null type T via onLiveMetadataChanged.
 */
package com.naver.prismplayer.player

internal class LiveMetadataChangedPublisher<T : Any>(private val metadata: T) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onLiveMetadataChanged(metadata)
    }

}
