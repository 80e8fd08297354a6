/*
 * Pairs a HomeCard with a mutable isLargeScreen flag. It exposes the card's product, video and
 * background choice through getters that are computed again on each read.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.ui.home.collection.HomeCollectionStateHolder

sealed interface ProductHomeItem {

    data class ProductDefaultItem(
        val homeCard: HomeCard,
        override var isLargeScreen: Boolean,
    ) : ProductHomeItem, HomeCollectionStateHolder {
        val cardTitle get() = homeCard.backgroundColor

        val title: String? get() = homeCard.destinationUrl

        val subtitle: String? get() = homeCard.backgroundUrl

        val displayName get() =
            if (homeCard.backgroundWideUrl.isNullOrEmpty()) homeCard.backgroundUrl else homeCard.backgroundWideUrl

        val product get() = homeCard.product

        /**
         * Takes the card's productId if it is set, and otherwise the product's id. When both are
         * null, the !! throws a NullPointerException.
         */
        val productId get() = homeCard.productId ?: this.product?.id!!

        val video get() = homeCard.productVideo

        val imageUrl: String? get() = homeCard.title
    }
}
