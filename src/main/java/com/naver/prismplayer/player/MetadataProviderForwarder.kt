package com.naver.prismplayer.player

import com.naver.prismplayer.metadata.Metadata2

/**
 * Passes metadata lists straight to the player's onMetadata handler.
 */
internal class MetadataProviderForwarder(private val receiver: PrismPlayerImpl) :
    (List<Metadata2>) -> Unit {

    override operator fun invoke(metadata: List<Metadata2>) {
        receiver.onMetadata(metadata)
    }

}
