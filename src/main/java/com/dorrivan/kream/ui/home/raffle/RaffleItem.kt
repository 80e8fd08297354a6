/*
 * Models each kind of row in the raffle list as a sealed set of items: empty state, loading
 * placeholders, event banners, quick filters and a per-raffle card. The card works out every
 * display value from its wrapped raffle on each read, and null links in the chain give null or a
 * fallback.
 */
package com.dorrivan.kream.ui.home.raffle

import com.dorrivan.kream.models.event.ProductEventRaffles
import com.dorrivan.kream.models.event.ProductQuickFilter
import com.dorrivan.kream.models.event.UserProductRaffle
import java.util.Date

sealed interface RaffleItem {

    data class EmptyItem(val hasEvent: Boolean, val hasQuickFilter: Boolean) : RaffleItem

    data object LoadingEventItem : RaffleItem

    data class EventRafflesItem(val eventRaffles: List<ProductEventRaffles>) : RaffleItem

    data class QuickFiltersItem(
        val quickFilters: List<ProductQuickFilter>,
        val filters: Map<String, String>? = null
    ) : RaffleItem

    data object LoadingRaffleItem : RaffleItem

    data class DefaultItem(var userProductRaffle: UserProductRaffle) : RaffleItem {
        /**
         * Ongoing cards use 1:0.548 and others 1:0.67. A missing featured flag or end date counts
         * as not ongoing.
         */
        val dimensionRatio get() = if (this.isOngoing) "1:0.548" else "1:0.67"

        /**
         * Falls back to #f4f4f4 when the raffle, product or color is null.
         */
        val color get() = userProductRaffle.productRaffle?.product?.color ?: "#f4f4f4"

        val badgeType get() = userProductRaffle.productRaffle?.badgeType

        val brand get() = userProductRaffle.productRaffle?.product?.brand?.name

        val firstImage get() = userProductRaffle.productRaffle?.product?.imageUrls?.firstOrNull()

        val productId get() = userProductRaffle.productRaffle?.product?.id

        /**
         * A null subscribed counts as not won.
         */
        val isWon get() = userProductRaffle.subscribed ?: false

        val productName get() = userProductRaffle.productRaffle?.product?.name

        // Featured and the end date has not passed yet
        val isOngoing get() =
            userProductRaffle.productRaffle?.featured == true && userProductRaffle.productRaffle
                ?.dateEnd?.before(Date()) == false
    }
}
