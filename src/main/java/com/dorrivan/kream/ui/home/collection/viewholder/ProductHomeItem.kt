package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.ui.home.collection.HomeCollectionStateHolder

sealed interface ProductHomeItem {

    data class DefaultItem(
        val homeCard: HomeCard,
        override var isLargeScreen: Boolean,
    ) : ProductHomeItem, HomeCollectionStateHolder {
        fun getCardTitle() = homeCard.backgroundColor

        fun getTitle(): String? = homeCard.destinationUrl

        fun getSubtitle(): String? = homeCard.backgroundUrl

        /**
         * A null or empty backgroundWideUrl falls back to backgroundUrl2.
         */
        fun getDisplayName() =
            if (homeCard.backgroundWideUrl.isNullOrEmpty()) homeCard.backgroundUrl else homeCard.backgroundWideUrl

        fun getProduct() = homeCard.product

        /**
         * Prefers homeCard.productId; otherwise uses the product's id, throwing
         * NullPointerException when the product or its id is null.
         */
        fun getProductId() = homeCard.productId ?: this.getProduct()?.id!!

        fun getVideo() = homeCard.productVideo

        fun getImageUrl(): String? = homeCard.title
    }
}
