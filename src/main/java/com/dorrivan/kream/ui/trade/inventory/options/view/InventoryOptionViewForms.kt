package com.dorrivan.kream.ui.trade.inventory.options.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.models.product.ProductOption

/*
 * The forms the options screen (RequestInventorySellOptionsScreen) calls its rows in, handing on to
 * the rows this folder declares.
 */

/** A placeholder row while the product loads. */
@Composable
fun ShimmerView() = InventoryOptionItemShimmerView()

/** The options' header: the title and the deposit guide's link. */
@Composable
fun HeaderItemView(onClick: () -> Unit) = InventoryOptionHeaderItemView(onClick = onClick)

/** An option row with its quantity (the screen's names for option and initialQuantity). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun InventoryOptionItemView(
    productOption: ProductOption?,
    quantity: Int,
    maxQuantity: Int,
    onQuantityChange: (ProductOption, Int) -> Unit,
    modifier: Modifier = Modifier,
) = InventoryOptionItemView(
    option = productOption,
    initialQuantity = quantity,
    maxQuantity = maxQuantity,
    onQuantityChange = onQuantityChange,
)

/** The product row: the image on its colour, the colourway as its label, the name. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun InventoryProductInfoView(
    imageUrl: String,
    bgImageColor: Color,
    label: String,
    shoesName: String,
    thumbnailUrl: String,
    modifier: Modifier = Modifier,
) = InventoryProductInfoView(
    imageUrl = imageUrl.ifEmpty { thumbnailUrl },
    backgroundColor = bgImageColor,
    styleCode = label,
    englishName = shoesName,
    koreanName = "",
)
