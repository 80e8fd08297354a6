/*
 * Converts a related video entry into a ProductVideoItem and posts it as a PlayVideo side effect,
 * so the view layer starts playback, not the caller.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.ui.product.video.ProductVideoItem
import com.dorrivan.kream.ui.product.video.RelatedProductVideoItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun navigateProductVideo(
    context: SimpleSyntax<ProductDetailState, ProductEvent2>,
    video: RelatedProductVideoItem
) {
    // The arguments are positional, so their order must match the ProductVideoItem constructor.
    context.postSideEffect(
        ProductEvent2.PlayVideo(
            ProductVideoItem(
                video.getAuthor(),
                video.getDuration(),
                video.getRawVideoUrl(),
                video.getThumbnailUrl(),
                video.getDescription(),
                video.getTitle(),
                video.getSubtitle(),
                video.getPreviewUrl()
            )
        )
    )
}
