/*
 * Pairs a HomeCard with a mutable isLargeScreen flag and an originIndex. Every getter reads the
 * card afresh, so a copy with a new homeCard updates all of them.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.ui.home.collection.HomeCollectionStateHolder

sealed interface IndexedHomeItem {

    data class IndexedDefaultItem(
        val homeCard: HomeCard,
        override var isLargeScreen: Boolean,
        val originIndex: Int
    ) : IndexedHomeItem, HomeCollectionStateHolder {
        val title get() = homeCard.destinationUrl

        val subtitle get() = homeCard.imageUrl

        /**
         * Prefers backgroundWideUrl and falls back to backgroundUrl when the wide value is null or
         * empty; for example, "" gives backgroundUrl.
         */
        val displayName get() =
            if (homeCard.backgroundWideUrl.isNullOrEmpty()) homeCard.backgroundUrl else homeCard.backgroundWideUrl

        val imageUrl get() = homeCard.title
    }
}
