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

    /**
     * Because this is a data class, equality and hash follow userProductRaffle, so reassigning
     * this var changes how the row compares.
     */
    data class DefaultItem(var userProductRaffle: UserProductRaffle) : RaffleItem {
        /**
         * Ongoing rows get the 1:0.548 ratio string and all other rows get 1:0.67.
         */
        fun getRatio() = if (this.isOngoing()) "1:0.548" else "1:0.67"

        fun getColor() = userProductRaffle.productRaffle?.product?.color ?: "#f4f4f4"

        fun getBadgeType() = userProductRaffle.productRaffle?.badgeType

        fun getBrand() = userProductRaffle.productRaffle?.product?.brandName

        fun getFirstImage() = userProductRaffle.productRaffle?.product?.imageUrls?.firstOrNull()

        fun getProductId() = userProductRaffle.productRaffle?.product?.id

        /**
         * A null subscribedStatus counts as not won.
         */
        fun isWon() = userProductRaffle.subscribedStatus ?: false

        fun getProductName() = userProductRaffle.productRaffle?.product?.name

        // Featured and the end date has not passed yet
        fun isOngoing() =
            userProductRaffle.productRaffle?.featured == true && userProductRaffle.productRaffle
                ?.dateEnd?.before(Date()) == false
    }
}
