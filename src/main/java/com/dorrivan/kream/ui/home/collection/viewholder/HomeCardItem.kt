/*
 * Wraps a home card and the product attached to it, and derives the values a card row shows,
 * mostly preferring the product's value over the card's own. Product and tag are copied from the
 * card at construction. The image URL and background color are worked out once, on first read. The
 * price and its label both change with the list display type: D, E or any other.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.getCategoryLabel
import com.dorrivan.kream.util.getString

/**
 * Item shown in the home card list.
 */
sealed interface HomeCardItem {
    /**
     * Single [HomeCard]
     */
    data class DefaultItem(
        val homeCard: HomeCard,
        val listDisplayType: DisplayType?
    ) : HomeCardItem {

        /**
         * Product shown on the card, initially the card's own product.
         */
        var product: Product?

        val tagItem: TagItem?

        /**
         * The ID is found in the card itself OR the product. So return the one that is available.
         */
        val productId: Int
            get() {
                // Uses the card's own ID first and the product's ID second; if both are null, the
                // !! throws.
                return homeCard.productId ?: product?.id!!
            }

        val productName: String?
            get() = product?.name ?: homeCard.title

        val video: ProductVideo?
            get() = homeCard.productVideo

        /**
         * Because this is lazy, it is computed on first read, so a later change to product does
         * not change the image URL; the same holds for backgroundColor.
         */
        val imageUrl: String? by lazy {
            // Prefers the product's first image, falling back to the card's own image.
            product?.imageUrls?.firstOrNull() ?: homeCard.imageUrl
        }

        val backgroundColor: String? by lazy {
            product?.backgroundColor ?: homeCard.backgroundColor
        }

        /**
         * Runs after the property initializers, and assigning tagItem here is what satisfies its
         * val declaration.
         */
        init {
            product = homeCard.product
            tagItem = homeCard.tag
        }

        val homeCardTitle: String?
            get() = homeCard.destinationUrl

        /**
         * card price
         */
        val priceText: String
            get() {
                // Comparing isOnSale with true treats a null flag as not on sale, so the text is
                // empty in that case too.
                return when {
                    product != null && product?.isOnSale == true -> {
                        formatWon(product!!.price?.toDouble())
                    }
                    else -> ""
                }
            }

        /**
         * Gives false when the product, its badge or its tag list is null, as well as when the
         * list is empty.
         */
        fun hasBadges() = product?.badge?.tags?.isNotEmpty() ?: false


        /**
         * Price text for the list display type, "-" when missing.
         */
        val displayPrice: String
            get() = when (listDisplayType) {
                // Type D tries the category price, then the market price, then falls back to "-".
                DisplayType.D -> {
                    product?.categoryPrice?.formatWon()
                        ?: product?.market?.price?.formatWon()
                        ?: "-"
                }
                DisplayType.E -> product?.market?.averagePrice?.formatWon() ?: "-"
                else -> product?.categoryPrice?.formatWon() ?: "-"
            }

        /**
         * Label shown next to [displayPrice].
         */
        val displayLabel: String
            get() = when {
                // Picks the label to match the price branch above; for type D, the brand check
                // wins even when a market count exists.
                listDisplayType == DisplayType.D -> {
                    when {
                        product?.salesCategory == SalesCategory.BRAND -> R.string.home_card_label_brand.getString()
                        product?.market?.count != null -> R.string.home_card_label_market_count.getString()
                        else -> R.string.home_card_label_default.getString()
                    }
                }
                listDisplayType == DisplayType.E -> {
                    R.string.home_card_label_average_price.getString()
                }
                else -> {
                    product.getCategoryLabel()
                }
            }

        /**
         * Formatted market sales amount, empty when missing or zero.
         */
        fun getMarketText(): String = product?.market?.totalSales?.let {
            // A total of 0.0 gives "", just as a missing total does.
            if (it != 0.0) {
                KreamApp.instance.resources.getString(
                    R.string.home_card_sales_amount_format,
                    it.formatKoreanAmount()
                )
            } else {
                ""
            }
        } ?: ""

        /**
         * A null product makes the chain null, so isNullOrEmpty is true and this returns false.
         */
        fun hasOptions(): Boolean = !product?.me?.wishProductOptions.isNullOrEmpty()
    }
}
