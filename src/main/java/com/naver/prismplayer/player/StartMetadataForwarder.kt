package com.naver.prismplayer.player

import com.naver.prismplayer.metadata.Metadata2

/**
 * Forwards the same way as MetadataProviderForwarder: lists go to onMetadata.
 */
internal class StartMetadataForwarder(private val receiver: PrismPlayerImpl) :
    (List<Metadata2>) -> Unit {

    override operator fun invoke(metadata: List<Metadata2>) {
        receiver.onMetadata(metadata)
    }

}
