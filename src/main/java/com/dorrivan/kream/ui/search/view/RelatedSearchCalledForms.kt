package com.dorrivan.kream.ui.search.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.stable.StableTagItem
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductCarouselItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.util.formatWon
import search.item.StableProductCarousel
import search.item.StableProductCarouselHeader

/*
 * The forms in which the related-keyword rows (RelatedKeyWordItemList, RelatedSearchPreview) call
 * and read what is declared under other names, written from those callers: each hands on to the
 * declared member.
 */

val StableProductCarousel.headerValue: StableProductCarouselHeader? get() = header
val StableProductCarousel.itemsValue: List<ProductCarouselItem>? get() = items
val ProductCarouselItem.product2: Product? get() = product

val StableProductCarouselHeader.imageValue: ImageDisplayItem? get() = image
val StableProductCarouselHeader.titleLeftValue: StableTextDisplayItem? get() = titleLeft
val StableProductCarouselHeader.titleCenterValue: StableTextDisplayItem? get() = titleCenter
val StableProductCarouselHeader.moreValue: StableTextDisplayItem? get() = more

/** The header image's address (the image the preview's header draws). */
val ImageDisplayItem.urlText: String? get() = url

/** The product cell's background: its release's (or event's) colour. */
val Product.bgcolor: String get() = backgroundColor

fun KreamColors.getPaletteColor3(): Color = paletteColor3
fun KreamColors.getPaletteColor15(): Color = paletteColor15

/** A price in won, or defValue when there is none. */
fun Double?.formatWon(defValue: String): String = formatWon(placeholder = defValue)

@Composable
fun TextDisplayItemView(modifier: Modifier = Modifier, item: StableTextDisplayItem, style: TextStyle) =
    com.dorrivan.kream.ui.widget.compose.TextDisplayItemView(modifier = modifier, item = item, textStyle = style)

/** The keyword's icon tag, its image at the size given. */
@Composable
fun TagItemView(size: Modifier, tag: StableTagItem, textStyle: TextStyle) =
    com.dorrivan.kream.ui.widget.compose.TagItemView(img = size, tag = tag, textStyle = textStyle)

/** The carousel preview under the keyword grid, as RelatedKeyWordItemList calls it. */
@Composable
fun RelatedSearchPreview(
    getCarousel: () -> StableProductCarousel?,
    onProductClick: (product: Product, position: Int) -> Unit,
    onButtonAction: (type: ButtonActionType?, data: String?) -> Unit,
) = RelatedSearchPreview(header = getCarousel, onProductClick = onProductClick, onActionClick = onButtonAction)
