/*
 * Draws a titled, horizontally scrolling strip of related-product cards.
 * Inventory95RelatedProductsView builds a header row and then a LazyRow that lays out one
 * Inventory95RelatedProductItem per product. It hands each card a click lambda that reports the
 * header title, the product and its position. Each card stacks a square image under a badge, then
 * date, name, delivery badge and price. The two previews feed these composables sample data with
 * no-op callbacks.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.ProductPriceView
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.ui.widget.compose.viewUtil.previewInventory95Product
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun Inventory95RelatedProductItem(
    product: Inventory95Product,
    onClick: () -> Unit,
) {
    // Order matters here: background paints the rounded fill, and clip comes before
    // clickableRipple, so the ripple is confined to the same 10dp rounded corners instead of
    // spilling into a square.
    Column(
        modifier =
            Modifier
                .width(dimensionResource(R.dimen.relatedItemSize))
                .background(KreamColors.paletteColor67, RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickableRipple(onClick = onClick),
    ) {
        Box {
            // The model is the first image URL, or null when imageUrls is empty. The square shape
            // comes from aspectRatio(1f) against the card width set above, and the fill behind the
            // image is derived from modelNumber.
            KreamAsyncImage(
                model = product.imageUrls.firstOrNull(),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(10.dp))
                        .background(product.modelNumber.toComposeColor(), RoundedCornerShape(10.dp)),
                sizeHint = ProductImageScale.Medium,
                placeholderId = R.drawable.placeholder_image,
            )
            // Declared after the image inside the Box, so it is drawn on top of it, pinned to the
            // top-left with a 10dp inset.
            com.dorrivan.kream.ui.widget.compose.Inventory95Badge(
                modifier = Modifier.align(Alignment.TopStart).padding(start = 10.dp, top = 10.dp),
            )
        }
        Column(modifier = Modifier.padding(horizontal = 4.dp)) {
            // A null releaseDate is shown as an empty string rather than dropping the Text. With
            // maxLines = 1 and Visible overflow, longer text is cut to one line without an
            // ellipsis.
            Text(
                text = product.releaseDate ?: "",
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = KreamTypography.dateStyle().copy(color = KreamColors.paletteColor3),
            )
            Text(
                text = product.name,
                modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = KreamTypography.nameStyle().copy(color = KreamColors.paletteColor3),
            )
            com.dorrivan.kream.ui.widget.compose.ImmediateDeliveryBadge(
                modifier = Modifier.padding(top = 2.dp, bottom = 12.dp),
            )
            // The reference price and pick count feed the upper display, the current price feeds
            // the lower one under the localized price label, and isOnSale is passed through
            // unchanged.
            ProductPriceView(
                modifier = Modifier.padding(bottom = 12.dp),
                isOnSale = product.isOnSale,
                topDisplayPrice = product.referencePriceValue,
                topDisplayCount = product.pickCount,
                bottomPrice = product.priceValue,
                bottomTitle = stringResource(R.string.priceLabel),
            )
        }
    }
}

/**
 * Only isClickable decides whether the more-arrow appears. onMoreClick may be null even then, in
 * which case tapping the arrow does nothing. Item clicks always go to onItemClick.
 */
@Composable
fun Inventory95RelatedProductsView(
    title: String?,
    @DrawableRes iconResId: Int? = null,
    products: ImmutableList<Inventory95Product>,
    isClickable: Boolean,
    onMoreClick: (() -> Unit)? = null,
    onItemClick: (String, Inventory95Product, Int) -> Unit,
) {
    Column {
        // Horizontal padding is applied before fillMaxWidth, so the header content is inset 16dp
        // on each side; the top padding then adds 24dp of space above the row.
        Row(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            iconResId?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 3.dp),
                )
            }
            title?.let {
                Text(
                    text = it,
                    style = KreamTypography.titleStyle().copy(color = KreamColors.paletteColor3),
                )
            }
            // The arrow is shown whenever isClickable is true, independent of onMoreClick, so the
            // safe-call keeps a null callback from throwing.
            if (isClickable) {
                Image(
                    painter = painterResource(R.drawable.more_arrow),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(start = 4.dp)
                            .clickableRipple(false) { onMoreClick?.invoke() },
                )
            }
        }
        // The minimum height of 340dp reserves vertical space even when products is empty. The 8dp
        // content padding plus the 8dp spacing gives equal gaps at the edges and between cards.
        LazyRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 340.dp)
                    .padding(top = 15.dp, bottom = 20.dp),
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // contentType is the runtime class's simple name, so the lazy list reuses compositions
            // only between items of the same concrete class. The index is zero-based: tapping the
            // third card calls onItemClick(title.orEmpty(), product, 2), and a null title arrives
            // as an empty string.
            itemsIndexed(
                items = products,
                contentType = { _, product -> product::class.java.simpleName },
            ) { index, product ->
                Inventory95RelatedProductItem(
                    product = product,
                    onClick = { onItemClick(title.orEmpty(), product, index) },
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Inventory95RelatedProductsPreview() {
    // Uses four copies of the same sample product with a clickable header and no icon, so the
    // strip scrolls and shows the arrow.
    Inventory95RelatedProductsView(
        title = "95점 추천 상품",
        iconResId = null,
        products = listOf(
            previewInventory95Product,
            previewInventory95Product,
            previewInventory95Product,
            previewInventory95Product,
        ).toImmutableList(),
        isClickable = true,
        onMoreClick = {},
        onItemClick = { _, _, _ -> },
    )
}

@Preview(showBackground = true)
@Composable
private fun Inventory95RelatedProductsViewPreview() {
    // Renders a single card on its own, using the same sample product and an empty click handler.
    Inventory95RelatedProductItem(
        product = previewInventory95Product,
        onClick = {},
    )
}
