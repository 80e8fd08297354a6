/*
 * Binds a Product into a ProductItem2Binding card and builds the text shown with products.
 * bindItem fills every view, using the DisplayType to choose the price, the label and an optional
 * detail line. It then calls bindStats, which can also run alone to refresh the wish state and
 * count. The other helpers turn sales categories, inventory options, reviews and release prices
 * into display strings, and serialize a product with the app-wide Moshi instance.
 */
package com.dorrivan.kream.util

import android.util.TypedValue
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.isVisible
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.InventoryOption
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductReview
import com.dorrivan.kream.models.product.SalesCategory
import app.ui.binding.ProductItem2Binding

fun ProductItem2Binding.bindItem(product: Product, type: DisplayType) {
    thumbnail.setBackgroundColor(product.backgroundColor.parseColorOrDefault())
    thumbnail.load(
        model = product.imageUrls.firstOrNull(),
        drawableRes = R.drawable.img_placeholder,
        scale = ProductImageScale.Medium
    )
    brandName.text = product.brand?.name
    brandName.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        0,
        if (product.salesCategory === SalesCategory.BRAND) R.drawable.ic_brand_symbol else 0,
        0
    )
    tagText.text = product.name
    with(footerText) {
        text = product.summary
        isVisible = product.summary?.isNotEmpty() == true
    }
    // Type E shows the release original price, and every other type shows the category price.
    originalPriceText.text = when (type) {
        DisplayType.E -> product.release.originalPrice.formatWon("-")
        else -> product.categoryPrice.formatWon("-")
    }
    discountText.text = when (type)
    {
        DisplayType.E -> R.string.str_main_discount.getString()
        else -> product.getCategoryLabel()
    }
    // The title stays hidden for type E even when the product is on sale.
    titleText.isVisible = product.isOnSale && type != DisplayType.E
    titleText.text = product.inventoryOptions.formatInventoryCount()
    // Each bind starts with the detail line hidden. It shows only for types A, C and D on products
    // that are not cached, and for C and D only on products that are not BRAND.
    detailText.isVisible = false
    if (!product.isCache) {
        when (type) {
            DisplayType.A -> {
                detailText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                detailText.setTypefaceStyle(0)
                detailText.setTextColor(getColorInt(R.color.color_999999))
                detailText.isVisible = true
                // A null or zero market price leaves the line visible but empty.
                detailText.text = product.marketPrice?.takeIf { it != 0.0 }?.let {
                    root.resources.getString(
                        R.string.str_market_used,
                        it.formatKoreanAmount(true)
                    )
                }.orEmpty()
            }
            DisplayType.C -> {
                if (product.salesCategory !== SalesCategory.BRAND) {
                    detailText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                    detailText.setTypefaceStyle(0)
                    detailText.setTextColor(getColorInt(R.color.color_999999))
                    detailText.isVisible = true
                    detailText.text =
                        root.resources.getString(
                            R.string.str_onside_list_text,
                            product.releaseDate?.let { formatShortDate(it) } ?: "-"
                        )
                }
            }
            DisplayType.D -> {
                if (product.salesCategory !== SalesCategory.BRAND) {
                    detailText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    detailText.setTypefaceStyle(1)
                    detailText.isVisible = true
                    // A null rating shows "-" and a zero rating shows "0.0%", both in
                    // color_cccccc. Any other value is shown as a signed percent colored by
                    // setCountTextColor for that value.
                    product.marketRating?.let {
                        when {
                            it == 0F -> {
                                detailText.setTextColor(getColorInt(R.color.color_cccccc))
                                detailText.text = "0.0%"
                            }
                            else -> {
                                detailText.text = it.formatSignedPercent()
                                detailText.setCountTextColor(it)
                            }
                        }
                    }
                        ?: run {
                            detailText.setTextColor(getColorInt(R.color.color_cccccc))
                            detailText.text = "-"
                        }
                }
            }
            else -> Unit
        }
    }
    footerRow.isVisible = !product.isFooterHidden
    bindStats(product)
    badgeText.text = product.reviewCount.formatKoreanAmount(true)
    // The badge is hidden when there are no reviews, and bindStats hides the wish count at zero
    // the same way.
    badgeText.isVisible = product.reviewCount>0
    productBadge.setBadge(product.badge)
    image.isVisible = product.isCache
}
fun ProductItem2Binding.bindStats(product: Product) {
    footerIcon.isSelected = product.hasMeOptions()
    footerLabel.text = product.wishCount.formatKoreanAmount(true)
    footerLabel.isVisible = product.wishCount>0
}
@StringRes
fun SalesCategory.getCategoryLabelRes(): Int {
    // EVENT shares the brand label and DEFAULT shares the exclusive one. The when has no else, so
    // a new SalesCategory constant will not compile until it is mapped here.
    return when (this) {
        SalesCategory.EVENT,
        SalesCategory.BRAND -> R.string.str_product_label_sales_category_brand
        SalesCategory.EXCLUSIVE,
        SalesCategory.DEFAULT -> R.string.str_product_label_sales_category_exclusive
    }
}
/**
 * A null product returns the placeholder, which is empty by default.
 */
fun Product?.getCategoryLabel(placeholder: String = ""): String {
    return this?.let {
        it.salesCategory.getCategoryLabelRes().getString()
    } ?: placeholder
}
/** The sales category's label, empty when there is none (the video screen's product rows). */
fun Product.getCategoryLabelOrEmpty(): String = getCategoryLabel()

@Composable
fun Product?.getCategoryLabelComposable(placeholder: String = ""): String {
    return this?.let {
        // The string is resolved through the composition's LocalContext rather than the getString
        // extension the non-composable version uses.
        LocalContext.current.getString(it.salesCategory.getCategoryLabelRes())
    } ?: placeholder
}
// Written from its one caller (bindItem's title line on a product on sale): the stock the options hold.
fun List<InventoryOption>?.formatInventoryCount(): String =
    orEmpty().sumOf { it.maxQty ?: 0 }.formatThousands()
fun ProductReview?.getReviewCountText(): String {
    return buildString {
        val count = this@getReviewCountText?.total.orZero()
        append(R.string.str_rate.getString())
        // The count is added after a space only when it is positive, so a null review or a zero
        // total leaves only the rate label.
        if (count > 0) {
            append(" ")
            append(count.formatThousands())
        }
    }
}
fun Product.getReleasePriceText(): String {
    val release = this.release
    // Gives the original price, or "-" when it is absent, then a space, then the local price in
    // parentheses when present. With no local price the result ends in that space.
    return (release.originalPrice?.formatCurrency(release.originalPriceCurrency) ?: "-") + " " + release.localPrice?.let {
        "(약 ${it.formatCurrency(release.localPriceCurrency)})"
    }.orEmpty()
}
fun Product.toJsonString(): String {
    // The adapter is fetched from the app-wide Moshi instance on every call.
    val adapter = KreamApp.instance.moshi.adapter(Product::class.java)
    return adapter.toJson(this).toString()
}
