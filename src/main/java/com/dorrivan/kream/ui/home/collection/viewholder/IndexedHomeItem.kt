package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.ui.home.collection.HomeCollectionStateHolder

sealed interface IndexedHomeItem {

    /**
     * originIndex and the mutable isLargeScreen both count in equals and hashCode.
     */
    data class DefaultItem(
        val homeCard: HomeCard,
        override var isLargeScreen: Boolean,
        val originIndex: Int
    ) : IndexedHomeItem, HomeCollectionStateHolder {
        fun getTitle() = homeCard.destinationUrl

        fun getSubtitle() = homeCard.imageUrl

        /**
         * An empty backgroundWideUrl falls back to backgroundUrl2.
         */
        fun getDisplayName() =
            if (homeCard.backgroundWideUrl.isNullOrEmpty()) homeCard.backgroundUrl else homeCard.backgroundWideUrl

        fun getImageUrl() = homeCard.title
    }
}
