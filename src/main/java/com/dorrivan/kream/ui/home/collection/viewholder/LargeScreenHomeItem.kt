/*
 * Pairs a HomeCard with a mutable isLargeScreen flag from HomeCollectionStateHolder. As a data
 * class, its equality and copy cover both constructor values but none of the getters.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.ui.home.collection.HomeCollectionStateHolder

sealed interface LargeScreenHomeItem {

    data class LargeScreenDefaultItem(
        val homeCard: HomeCard,
        override var isLargeScreen: Boolean,
    ) : LargeScreenHomeItem, HomeCollectionStateHolder {
        val title get() = homeCard.destinationUrl

        val subtitle get() = homeCard.imageUrl

        /**
         * Uses backgroundUrl only when backgroundWideUrl is null or empty; otherwise the wide
         * value wins.
         */
        val displayName get() =
            if (homeCard.backgroundWideUrl.isNullOrEmpty()) homeCard.backgroundUrl else homeCard.backgroundWideUrl

        val imageUrl get() = homeCard.title
    }
}
