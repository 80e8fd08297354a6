/*
 * Renders a search-entry section of recently viewed products: an optional header row holding a
 * title and a "more" link, above a horizontally scrolling row of product cards.
 * RecentViewedProductView reads the container's title, destinationUrl and cardItemsList, and draws
 * each card with the private ProductItem. Card clicks report the card's position and item through
 * onItemClick, while the link passes destinationUrl through onKeywordClick. A preview builds a
 * container from four sample items and renders the section with no-op callbacks.
 */
package com.dorrivan.kream.ui.search.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.DescriptionMedium
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.ProductSubValue
import com.dorrivan.kream.ui.theme.TitleSmall
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.parseColorOrDefault
import kotlinx.collections.immutable.persistentListOf
import search.item.SearchItem

/**
 * Draws one fixed-width card: an 80dp square image over a product name, with the whole column
 * acting as a single click target that calls onClick.
 */
@Composable
private fun ProductItem(
    item: SearchItem.RecentlyViewedProductItem,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.clickableRipple { onClick() }
    ) {
        KreamAsyncImage(
            model = item.imageUrl,
            modifier = Modifier
                .width(80.dp)
                .height(80.dp)
                .background(Color(item.bgColor.parseColorOrDefault()), RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp)),
            scale = ProductImageScale.Small,
            placeholder = R.drawable.img_product_placeholder
        )

        // The text width equals the image width, so long names wrap instead of widening the card;
        // after two lines the rest is cut with an ellipsis.
        BasicText(
            text = item.name,
            modifier = Modifier
                .width(80.dp)
                .wrapContentHeight()
                .padding(top = 6.dp),
            style = ProductSubValue().copy(color = KreamColors.textPrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
fun RecentViewedProductView(
    modifier: Modifier = Modifier,
    container: SearchItem.RecentlyViewedProductContainerItem,
    onItemClick: (Int, SearchItem.RecentlyViewedProductItem) -> Unit,
    onKeywordClick: (String) -> Unit
) {
    // With an empty list the LazyRow emits no cards, but the header row still shows whatever title
    // or link is present.
    val list = container.cardItemsList

    Column(
        modifier = modifier.padding(bottom = 32.dp)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null or empty title draws nothing, yet the weighted spacer below still keeps the
            // link at the right edge.
            container.title?.takeIf { it.isNotEmpty() }?.let {
                BasicText(
                    text = it,
                    style = TitleSmall().copy(color = KreamColors.textPrimary)
                )
            }
            // Pushes the link text to the end of the row
            Spacer(modifier = Modifier.weight(1f))
            // The link appears only for a non-null, non-empty destinationUrl, and its click hands
            // that URL string itself to onKeywordClick.
            container.destinationUrl?.takeIf { it.isNotEmpty() }?.let {
                BasicText(
                    text = stringResource(R.string.more),
                    modifier = Modifier.clickableRipple(false) { onKeywordClick(it) },
                    style = DescriptionMedium().copy(color = KreamColors.textSecondary)
                )
            }
        }

        // Horizontal inset is given as contentPadding rather than modifier padding, so the first
        // and last cards sit 16dp from the edges at rest while scrolled cards can pass under the
        // edges.
        LazyRow(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The index is the card's position in cardItemsList, so tapping the third card calls
            // onItemClick with 2 and that item.
            itemsIndexed(list) { index, item ->
                ProductItem(
                    item = item,
                    onClick = { onItemClick(index, item) }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RecentViewedProductViewPreview() {
    val items = arrayOf(
        SearchItem.RecentlyViewedProductItem(
            id = 1, destinationUrl = null,
            bgColor = "#f4f4f4",
            imageUrl = "",
            name = "Adidas Campus 80s Pantone Crystal White"
        ),
        SearchItem.RecentlyViewedProductItem(
            id = 2, destinationUrl = null,
            bgColor = "#f4f4f4",
            imageUrl = "",
            name = "Adidas Superstar 82 Panel Cloud White Off White"
        ),
        SearchItem.RecentlyViewedProductItem(
            id = 3, destinationUrl = null,
            bgColor = "#f4f4f4",
            imageUrl = "",
            name = "〈식스〉 더 뮤지컬"
        ),
        SearchItem.RecentlyViewedProductItem(
            id = 4, destinationUrl = null,
            bgColor = "#f4f4f4",
            imageUrl = "",
            name = "NikeCraft x Tom Sachs Mars Yard Shoe 2.0 Space Camp"
        ),
    )
    // The spread operator turns the sample array into varargs for persistentListOf.
    val container = SearchItem.RecentlyViewedProductContainerItem("최근 본 상품", null, persistentListOf(*items))
    RecentViewedProductView(
        container = container,
        onItemClick = { _, _ -> },
        onKeywordClick = {}
    )
}
