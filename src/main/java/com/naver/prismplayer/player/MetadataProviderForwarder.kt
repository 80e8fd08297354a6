/*
 * Routes each metadata list it receives into onMetadata of the PrismPlayerImpl it was built with.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.metadata.Metadata

internal class MetadataProviderForwarder(private val receiver: PrismPlayerImpl) :
    (List<Metadata>) -> Unit {

    override operator fun invoke(metadata: List<Metadata>) {
        receiver.onMetadata(metadata)
    }

}
