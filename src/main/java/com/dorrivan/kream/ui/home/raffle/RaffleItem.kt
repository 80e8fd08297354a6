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

        fun getColor() = userProductRaffle.product?.productItem?.color ?: "#f4f4f4"

        fun getBadgeType() = userProductRaffle.product?.badge

        fun getBrand() = userProductRaffle.product?.productItem?.brandName

        fun getFirstImage() = userProductRaffle.product?.productItem?.imageUrls?.firstOrNull()

        fun getProductId() = userProductRaffle.product?.productItem?.id

        /**
         * A null subscribedStatus counts as not won.
         */
        fun isWon() = userProductRaffle.subscribedStatus ?: false

        fun getProductName() = userProductRaffle.product?.productItem?.name

        // Featured and the end date has not passed yet
        fun isOngoing() =
            userProductRaffle.product?.featuredFlag == true && userProductRaffle.product
                ?.endDate?.before(Date()) == false
    }
}
