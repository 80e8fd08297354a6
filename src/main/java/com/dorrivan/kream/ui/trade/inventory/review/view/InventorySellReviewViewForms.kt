package com.dorrivan.kream.ui.trade.inventory.review.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.models.seller.InventoryStockReview
import com.dorrivan.kream.models.seller.InventoryStockReviewItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.util.ProductImageScale

/*
 * What the storage-sell review's rows (InventorySellProductInfoView, the penalty notice) call and the tree lacks,
 * written from their calls.
 */

/** The penalty notice in the form the review's screen calls it. */
@Composable
fun InventorySellPenaltyNoticeView(price: Double?) = PenaltyNotice(price)

/** The request's total quantity (the header's count) and its sizes with their quantities. */
val InventoryStockReview.size: Int? get() = totalQuantity
val InventoryStockReview.sizes: List<InventoryStockReviewItem>? get() = items

/** The product image in the form the product row calls it (its placeholder also when the image fails). */
@Composable
fun KreamAsyncImage(imageUrl: String, modifier: Modifier, scale: ProductImageScale?, placeholder: Int) =
    com.dorrivan.kream.ui.widget.compose.KreamAsyncImage(
        model = imageUrl, modifier = modifier, scale = scale, placeholder = placeholder, errorRes = placeholder,
    )

/** A product's background colour (its hex code) as a colour, none for an empty or blank one. */
fun String.parseHexColor(): Color? = com.dorrivan.kream.ui.widget.compose.viewUtil.parseHexColor(this)

fun KreamColors.getPaletteColor15(): Color = paletteColor15
fun KreamColors.getPaletteColor18(): Color = paletteColor18
fun KreamColors.getPaletteColor39(): Color = paletteColor39
