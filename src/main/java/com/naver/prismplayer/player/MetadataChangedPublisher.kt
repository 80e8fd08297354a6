package com.naver.prismplayer.player

import com.naver.prismplayer.metadata.Metadata2

/**
 * Delivers the captured list itself to each listener, unchanged.
 */
internal class MetadataChangedPublisher(val metadata: List<Metadata2>) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onMetadataChanged(metadata)
    }

}
