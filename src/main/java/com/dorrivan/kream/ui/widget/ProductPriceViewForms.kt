package com.dorrivan.kream.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrivan.kream.models.product.ProductOption

/*
 * Written from their callers: the product detail's related product cells draw ProductPriceView in
 * these forms; each hands on to the declared one.
 */

/**
 * The related product cell's form: the category price under its label; a brand sale whose brand
 * price is above the sale price shows the sale price with its discount over the brand price.
 */
@Composable
fun ProductPriceView(
    modifier: Modifier = Modifier,
    isOnSale: Boolean,
    price: Double?,
    optionPrice: ProductOption?,
    categoryPrice: Double?,
    categoryLabel: String,
) {
    val showDiscount = isOnSale && price != null && categoryPrice != null && price > categoryPrice
    ProductPriceView(
        modifier = modifier,
        showDiscount = showDiscount,
        price = categoryPrice,
        discountPercent = if (showDiscount) (((price!! - categoryPrice!!) / price) * 100).toInt() else 0,
        originalPrice = if (showDiscount) price else categoryPrice,
        label = categoryLabel,
    )
}

/** The 95 inventory cell's form: its price under the bottom title (the reference price and the pick count stay unshown). */
@Composable
fun ProductPriceView(
    modifier: Modifier = Modifier,
    isOnSale: Boolean,
    topDisplayPrice: Double?,
    topDisplayCount: Int?,
    bottomPrice: Double?,
    bottomTitle: String,
) = ProductPriceView(
    modifier = modifier,
    showDiscount = false,
    originalPrice = bottomPrice,
    label = bottomTitle,
)
