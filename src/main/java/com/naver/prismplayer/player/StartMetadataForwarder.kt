/*
 * Sends every metadata list passed to it straight on to onMetadata of the stored PrismPlayerImpl.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.metadata.Metadata

internal class StartMetadataForwarder(private val receiver: PrismPlayerImpl) :
    (List<Metadata>) -> Unit {

    override operator fun invoke(metadata: List<Metadata>) {
        receiver.onMetadata(metadata)
    }

}
