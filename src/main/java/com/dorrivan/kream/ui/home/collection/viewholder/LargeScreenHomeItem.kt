package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.ui.home.collection.HomeCollectionStateHolder

sealed interface LargeScreenHomeItem {

    /**
     * isLargeScreen is mutable yet counts in equals and hashCode.
     */
    data class DefaultItem(
        val homeCard: HomeCard,
        override var isLargeScreen: Boolean,
    ) : LargeScreenHomeItem, HomeCollectionStateHolder {
        fun getTitle() = homeCard.destinationUrl

        fun getSubtitle() = homeCard.imageUrl

        /**
         * A null or empty backgroundWideUrl falls back to backgroundUrl2.
         */
        fun getDisplayName() =
            if (homeCard.backgroundWideUrl.isNullOrEmpty()) homeCard.backgroundUrl else homeCard.backgroundWideUrl

        fun getImageUrl() = homeCard.title
    }
}
