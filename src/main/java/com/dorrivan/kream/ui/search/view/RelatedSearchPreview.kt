/*
 * Renders a related-search block in Jetpack Compose. RelatedSearchPreview reads a
 * StableProductCarousel from its header lambda and shows SearchPreviewHeader when the carousel has
 * a header value. Below that it lays out a horizontally scrolling LazyRow of SearchPreviewItem
 * cards built from the carousel's items. A card tap goes up through onProductClick with the card's
 * index, and a tap on the header's more text goes through onActionClick with that item's action
 * kind and data.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.captionStyle
import com.dorrivan.kream.ui.theme.moreStyle
import com.dorrivan.kream.ui.theme.nameStyle
import com.dorrivan.kream.ui.theme.titleCenterStyle
import com.dorrivan.kream.ui.theme.titleLeftStyle
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.ui.trade.sell.marketO
import search.item.StableProductCarousel
import search.item.StableProductCarouselHeader

/**
 * The header lambda returns null, so the preview shows only an empty row followed by the bottom
 * spacer.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRelatedSearchPreview() {
    RelatedSearchPreview(
        header = { null },
        onProductClick = { _, _ -> },
        onActionClick = { _, _ -> }
    )
}

@Composable
fun RelatedSearchPreview(
    modifier: Modifier = Modifier,
    header: () -> StableProductCarousel?,
    onProductClick: (product: Product, position: Int) -> Unit,
    onActionClick: (type: ButtonActionType?, data: String?) -> Unit,
) {
    // The lambda is called on each recomposition of this function. A null result hides the header
    // and leaves the row with no cards.
    val headerState = header()
    // Remembered so the row keeps its scroll position across recompositions.
    val state = rememberLazyListState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        headerState?.headerValue?.let {
            SearchPreviewHeader(header = { it }, onActionClick = onActionClick)
        }
        LazyRow(
            modifier = Modifier,
            state = state,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // Entries whose product2 is null are dropped, so indices count only the kept products.
            // For example, three items with a null middle entry give two cards, at indices 0 and
            // 1.
            val items = headerState?.itemsValue?.mapNotNull { it.product2 } ?: emptyList()
            items(items.size) {
                // Cards here always get DisplayType.None, so their price takes the categoryPrice
                // branch in SearchPreviewItem.
                SearchPreviewItem(
                    product = { items[it] },
                    type = DisplayType.None,
                    index = it,
                    onClick = onProductClick
                )
            }
        }
        // Fixed 20dp gap under the row, drawn whether or not any cards exist.
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
fun SearchPreviewHeader(
    header: () -> StableProductCarouselHeader,
    onActionClick: (type: ButtonActionType?, data: String?) -> Unit,
) {
    // Read once per recomposition. All sections below are optional and are skipped when null.
    val state = header()
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon and its 8dp spacer sit inside the same let, so a missing image leaves no gap
        // before the titles.
        state.imageValue?.let {
            KreamAsyncImage(
                model = it.urlText,
                modifier = Modifier
                    .size(20.dp)
                    .drawBehind {
                        // When bgcolorValue is null, a fixed color string is used as the fallback.
                        drawRect(parseColor(it.bgcolorValue ?: "#00000000"))
                    },
                scale = ProductImageScale.Small,
                placeholder = R.drawable.img_placeholder_small
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // Taking weight 1f gives this inner row all width left after the icon and the more text,
        // which pushes the more text to the right edge.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            state.titleLeftValue?.let {
                // Weight with fill = false means the center title is measured first. The left
                // title then gets at most the leftover width but is not stretched to fill it.
                textDisplayItemView(
                    modifier = Modifier.weight(1f, fill = false),
                    item = it,
                    style = titleLeftStyle
                )
            }
            state.titleCenterValue?.let {
                textDisplayItemView(
                    item = it,
                    style = titleCenterStyle
                )
            }
        }
        state.moreValue?.let {
            // The 28dp gap appears only when the more text exists, keeping it apart from the
            // titles.
            Spacer(modifier = Modifier.width(28.dp))
            textDisplayItemView(
                modifier = Modifier
                    .clickable {
                        // Passes the more item's own actionKind and actionData, either of which
                        // may be null.
                        onActionClick(it.actionKind, it.actionData)
                    }
                    .padding(vertical = 1.dp),
                item = it,
                style = moreStyle.copy(
                    color = KreamColors.getPaletteColor15()
                )
            )
        }
    }
}

@Composable
fun SearchPreviewItem(
    product: () -> Product,
    type: DisplayType,
    index: Int,
    onClick: (product: Product, position: Int) -> Unit,
) {
    val state = product()
    // formatWon receives "-" as its default. Only DisplayType.E reads marketO, and every other
    // type reads categoryPrice.
    val price = when (type) {
        DisplayType.E -> state.marketO.formatWon(defValue = "-")
        else -> state.categoryPrice.formatWon(defValue = "-")
    }
    // The clip comes before clickable, so the tap ripple is bounded by the rounded top corners.
    // The width fixes each card at 100dp.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .width(100.dp)
            .clickable {
                onClick(state, index)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This bottom clip, combined with the column's top clip, rounds all four corners of the
        // 100dp image square.
        Box(
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp))
                .drawBehind {
                    drawRect(parseColor(state.bgcolor))
                },
            contentAlignment = Alignment.TopStart
        ) {
            // first() needs imageUrls to hold at least one URL, and an empty list throws here.
            KreamAsyncImage(
                model = state.release.imageUrls.first(),
                scale = ProductImageScale.Medium,
                placeholder = R.drawable.img_placeholder_product
            )
            // The badge is drawn only when isCache is true.
            if (state.isCache) {
                // With size 22dp and padding 6dp, the vector draws in a 10dp area, which is 22
                // minus 2 times 6.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_product_badge),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp)
                        .padding(6.dp)
                        .align(Alignment.TopEnd)
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Name and price are each limited to one ellipsized line, so every card keeps the same
        // height.
        Text(
            modifier = Modifier.padding(horizontal = 4.dp),
            text = state.name,
            style = nameStyle.copy(color = KreamColors.getPaletteColor3()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier.padding(horizontal = 4.dp),
            text = price,
            style = captionStyle.copy(color = KreamColors.getPaletteColor3()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
