/*
 * Wraps a HomeCard so a view holder reads its fields through getters that recompute from the card
 * on every access.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.models.home.HomeCard

sealed interface CardHomeItem {

    data class CardDefaultItem(
        val homeCard: HomeCard
    ) : CardHomeItem {
        val title get() = homeCard.destinationUrl

        val subtitle get() = homeCard.imageUrl

        val description get() = homeCard.logoUrl

        val imageUrl get() = homeCard.title
    }
}
