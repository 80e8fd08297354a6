/*
 * Defines the sealed item type for home cards, whose single variant wraps a HomeCard and an
 * optional display type. Its display values prefer data from the card's product and fall back to
 * the card's own fields.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product

sealed class HomeCardItem {
    class DefaultItem(val homeCard: HomeCard, val listDisplayType: DisplayType?) : HomeCardItem() {

        /**
         * These lazy values are computed from product on first access and then cached, so
         * assigning a new product later does not change them.
         */
        val backgroundColor by lazy {
            product?.backgroundColor ?: homeCard.backgroundColor
        }

        val imageUrl: String? by lazy {
            // An empty image list falls back to the card image.
            product?.info?.imageUrls?.firstOrNull() ?: homeCard.imageUrl
        }

        var product: Product? = homeCard.product

        val sizeOptions by lazy {
            product?.sizeOptions ?: mutableListOf()
        }

        /**
         * The card's width is used when it is set; otherwise the product info width is used, and
         * !! throws if both are null.
         */
        fun getWidth(): Int =
            homeCard.width ?: (product?.info?.width)!!

        fun getProductBackgroundColor() = product?.info?.backgroundColor

        /**
         * Equality and hashCode use only homeCard and listDisplayType, so a changed product does
         * not make two items unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DefaultItem) return false

            if (homeCard != other.homeCard) return false
            if (listDisplayType != other.listDisplayType) return false
            return true
        }

        override fun hashCode(): Int {
            var result = homeCard.hashCode()
            result = 31 * result + (listDisplayType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DefaultItem(homeCard=$homeCard, listDisplayType=$listDisplayType)"
        }

    }
}
