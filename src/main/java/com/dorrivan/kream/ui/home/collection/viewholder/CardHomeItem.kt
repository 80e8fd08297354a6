package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.models.home.HomeCard

sealed interface CardHomeItem {

    /**
     * Implements no HomeCollectionStateHolder, so it carries no isLargeScreen flag.
     */
    data class DefaultItem(
        val homeCard: HomeCard
    ) : CardHomeItem {
        fun getTitle() = homeCard.destinationUrl

        fun getSubtitle() = homeCard.imageUrl

        fun getDescription() = homeCard.logoUrl

        fun getImageUrl() = homeCard.title
    }
}
