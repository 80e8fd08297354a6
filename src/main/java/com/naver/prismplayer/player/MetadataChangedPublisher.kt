/*
 * Passes the metadata list given at construction to a listener's onMetadataChanged.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.metadata.Metadata

internal class MetadataChangedPublisher(val metadata: List<Metadata>) :
    (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onMetadataChanged(metadata)
    }

}
