/*
 * Lists the row kinds of the product video screen's list: related products, a group of related
 * videos, and the video's channel header. The interface is sealed, so a when over it must cover
 * each kind.
 */
package com.dorrivan.kream.ui.product.video

import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.models.product.RelatedProduct

sealed interface ProductVideoListItem {
    data class RelatedProductItem(val relatedProducts: RelatedProduct) : ProductVideoListItem

    data class RelatedVideoItem(val relatedVideos: List<ProductVideo>) : ProductVideoListItem

    data class VideoChannelItem(val videoTitle: String?, val channelThumbnailUrl: String?, val channelName: String?) : ProductVideoListItem {
        /**
         * Maps brandUrl to channelThumbnailUrl and brandName to channelName by position.
         */
        companion object {
            /** The form the view model builds it in. */
            operator fun invoke(title: String?, brandUrl: String?, brandName: String?) = VideoChannelItem(title, brandUrl, brandName)
        }
    }
}
