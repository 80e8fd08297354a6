/*
 * Turns a Product into the display-ready values for one related-product cell, picking price, label
 * and subtitle text according to displayType and isSingleItem. Id, name, image URL and inStock are
 * read once from the product given at construction. brandName and bgColor are computed on first
 * read and then kept. The remaining values are getters, so they are recomputed from the current
 * product on every read. Localized strings come from KreamApp.instance resources.
 */
package com.dorrivan.kream.ui.product.video.viewholder

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.formatPrice
import com.dorrivan.kream.util.formatPriceOr
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.getCategoryLabelOrEmpty
import com.dorrivan.kream.util.getString

data class RelatedProductItem(
    var product: Product,
    val displayType: DisplayType = DisplayType.None,
    val isSingleItem: Boolean
) {
    /**
     * Because product is a var, assigning a new product later does not update these eager fields
     * or the cached lazy ones, but the getters below will follow it.
     */
    val productId = product.id
    val productName = product.name
    val imageUrl = product.imageUrls.firstOrNull()
    val brandName by lazy { product.extraBrand?.name2.orEmpty() }

    // 배경 색
    val bgColor by lazy { product.color }

    val inStock = product.isMarketN

    /**
     * A missing release date is shown as "-" inside the format string.
     */
    val dateLabel: String
        get() = KreamApp.instance.resources.getString(
            R.string.release_date_format,
            product.releaseDate2?.formatShortDate() ?: "-"
        )
    /**
     * This is empty unless the product is on sale; the view holder hides the title when it is
     * empty.
     */
    val styleCode: String
        get() = if (product.isOnSale) product.price.formatWon() else ""

    // 뷰 비율
    val aspectRatio: String
        get() = if (isSingleItem) "41:23.125" else "1:1"

    // 가격
    val priceText: String
        get() = when (displayType) {
            // For D the category price is tried first, then the market's current price, and "-" is
            // shown when both are missing.
            DisplayType.D -> {
                product.categoryPrice?.formatPrice()
                    ?: (product.market?.currentPrice)?.formatPrice() ?: "-"
            }
            DisplayType.E -> {
                (product.market?.averagePrice)?.formatPrice() ?: "-"
            }
            else -> {
                product.categoryPrice.formatPriceOr("-")
            }
        }

    // 가격 라벨
    val labelText: String
        get() = when (displayType) {
            DisplayType.D -> {
                // The order of checks matters: a BRAND product gets the brand label even when
                // market volume exists.
                when {
                    product.salesCategory == SalesCategory.BRAND -> getString(R.string.brand_product_label)
                    product.market?.volume != null -> getString(R.string.market_price_label)
                    else -> getString(R.string.default_price_label)
                }
            }
            DisplayType.E -> {
                getString(R.string.average_price_label)
            }
            else -> {
                product.getCategoryLabelOrEmpty()
            }
        }

    val marketRate: Float?
        get() = product.market?.rate

    val volumeText: String
        get() {
            // A missing market or a missing total volume counts as 0.0, which yields empty text.
            val volume = product.market?.totalVolume ?: 0.0

            return if (volume == 0.0) {
                ""
            } else {
                KreamApp.instance.resources.getString(R.string.total_volume_format, volume.formatKoreanAmount(true))
            }
        }
}
