/*
 * Defines the row kinds of the raffle detail list; RaffleItemDecoration picks each row's spacing
 * by these types.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.models.event.BadgeType
import com.dorrivan.kream.models.event.UserRaffle
import com.dorrivan.kream.models.product.Product

sealed interface ProductRaffleItem {
    data class ProductNameItem(val product: Product) : ProductRaffleItem
    data class ProductRaffleInfoItem(val product: Product) : ProductRaffleItem
    data class BrandFeedShortcutItem(val product: Product) : ProductRaffleItem
    data class UserRaffleItem(val userRaffle: UserRaffle) : ProductRaffleItem {
        /**
         * A null joined value counts as not subscribed.
         */
        val isSubscribed: Boolean get() = userRaffle.joined ?: false
        /**
         * Null when the raffle itself is absent.
         */
        val badgeType: BadgeType? get() = userRaffle.raffle?.badgeType
    }

    data object LoadingUserRaffleItem : ProductRaffleItem
}
