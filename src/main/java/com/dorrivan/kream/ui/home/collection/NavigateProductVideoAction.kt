/*
 * Copies the given video's fields into a ProductVideoItem and posts that item as a
 * NavigateProductVideo side effect.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.ui.product.video.ProductVideoItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateProductVideoAction(
    private val video: ProductVideo
) {
    suspend operator fun invoke(context: SimpleSyntax<HomeCollectionState, CollectionEffect>) {
        // The arguments are positional, so their order must match ProductVideoItem's constructor:
        // title, id, video URL, caption URLs, and then the channel name, thumbnail and
        // destination.
        val item = ProductVideoItem(
            video.title,
            video.id,
            video.videoUrl,
            video.captionUrl,
            video.translatedCaptionUrl,
            video.channelName,
            video.channelThumbnailUrl,
            video.channelDestinationUrl
        )
        context.postSideEffect(CollectionEffect.NavigateProductVideo(item))
    }
}
