package com.dorrivan.kream.util

import android.util.TypedValue
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.isVisible
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductReview
import com.dorrivan.kream.models.product.SalesCategory
import databinding.ProductItemBinding

fun ProductItemBinding.bindItem(product: Product, type: DisplayType) {
    thumbnail.setBackgroundColor(product.backgroundColor.parseColorOrDefault())
    thumbnail.load(
        url = product.imageUrls.firstOrNull(),
        placeholder = R.drawable.img_placeholder,
        imageLoadingScale = ProductImageScale.Medium
    )
    brandName.text = product.brand
    brandName.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        0,
        if (product.salesCategory === SalesCategory.BRAND) R.drawable.ic_brand_symbol else 0,
        0
    )
    tagText.text = product.name
    with(footerText) {
        text = product.description
        isVisible = product.description?.isNotEmpty() == true
    }
    originalPriceText.text = when (type) {
        DisplayType.E -> product.originalPrice.formatWon("-")
        else -> product.categoryPrice.formatWon("-")
    }
    discountText.text = when (type)
    {
        DisplayType.E -> R.string.str_main_discount.getString()
        else -> product.getCategoryLabel()
    }
    titleText.isVisible = product.isOnSale && type != DisplayType.E
    titleText.text = product.inventoryOptions.formatInventoryCount()
    detailText.isVisible = false
    if (!product.isCache) {
        when (type) {
            DisplayType.A -> {
                detailText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                detailText.setTypefaceStyle(0)
                detailText.setTextColor(R.color.color_999999.color)
                detailText.isVisible = true
                detailText.text = product.usedPrice?.takeIf { it != 0.0 }?.let {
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
                    detailText.setTextColor(R.color.color_999999.color)
                    detailText.isVisible = true
                    detailText.text =
                        root.resources.getString(
                            R.string.str_onside_list_text,
                            product.releaseDate?.formatShortDate() ?: "-"
                        )
                }
            }
            DisplayType.D -> {
                if (product.salesCategory !== SalesCategory.BRAND) {
                    detailText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    detailText.setTypefaceStyle(1)
                    detailText.isVisible = true
                    product.marketRating?.let {
                        when {
                            it == 0F -> {
                                detailText.setTextColor(R.color.color_cccccc.color)
                                detailText.text = "0.0%"
                            }
                            else -> {
                                detailText.text = it.formatPercent()
                                detailText.setCountTextColor(it)
                            }
                        }
                    }
                        ?: run {
                            detailText.setTextColor(R.color.color_cccccc.color)
                            detailText.text = "-"
                        }
                }
            }
            else -> Unit
        }
    }
    footerRow.isVisible = product.isFooterVisible
    bindStats(product)
    badgeText.text = product.badgeCount.formatKoreanCount(true)
    badgeText.isVisible = product.badgeCount>0
    productBadge.setBadge(product.badge)
    image.isVisible = product.isCache
}
fun ProductItemBinding.bindStats(product: Product) {
    footerIcon.isSelected = product.hasMeOptions()
    footerLabel.text = product.footerCount.formatKoreanCount(true)
    footerLabel.isVisible = product.footerCount>0
}
@StringRes
fun SalesCategory.getCategoryLabelRes(): Int {
    return when (this) {
        SalesCategory.EVENT,
        SalesCategory.BRAND -> R.string.str_product_label_sales_category_brand
        SalesCategory.EXCLUSIVE,
        SalesCategory.DEFAULT -> R.string.str_product_label_sales_category_exclusive
    }
}
fun Product?.getCategoryLabel(placeholder: String = ""): String {
    return this?.let {
        it.salesCategory.getCategoryLabelRes().getString()
    } ?: placeholder
}
@Composable
fun Product?.getCategoryLabelComposable(placeholder: String = ""): String {
    return this?.let {
        LocalContext.current.getString(it.salesCategory.getCategoryLabelRes())
    } ?: placeholder
}
fun ProductReview?.getReviewCountText(): String {
    return buildString {
        val count = this@getReviewCountText?.totalCount.intOrZero()
        append(R.string.str_rate.getString())
        if (count > 0) {
            append(" ")
            append(count.formatCountText())
        }
    }
}
fun Product.getReleasePriceText(): String {
    val release = this.release
    return (release.price?.formatCurrency(release.currency) ?: "-") + " " + release.approxPrice?.let {
        "(약 ${it.formatCurrency(release.approxCurrency)})"
    }.orEmpty()
}
fun Product.toJsonString(): String {
    val adapter = KreamApp.instance.moshi.adapter(Product::class.java)
    return adapter.toJson(this).toString()
}
