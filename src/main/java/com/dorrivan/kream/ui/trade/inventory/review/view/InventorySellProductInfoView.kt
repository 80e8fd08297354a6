/*
 * Renders a collapsible summary of stock being sold from inventory: a header row with a count and
 * an arrow, and, when expanded, the product's image and text lines followed by one row per size
 * option whose quantity is not zero. InventorySellProductInfoView owns the only state, a saveable
 * expanded flag, and hands a toggle lambda down to InventoryReviewHeader. Product and review
 * arrive as lambdas that are invoked during composition. The product block and size rows sit
 * inside AnimatedVisibility, so they are composed only while expanded or animating.
 */
package com.dorrivan.kream.ui.trade.inventory.review.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.seller.InventoryStockReview
import com.dorrivan.kream.models.seller.InventoryStockReviewItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyStyle
import com.dorrivan.kream.ui.theme.captionStyle
import com.dorrivan.kream.ui.theme.optionNameStyle
import com.dorrivan.kream.ui.theme.subtitleStyle
import com.dorrivan.kream.ui.theme.titleStyle
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.viewUtil.getPreviewProduct
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseHexColor
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.ui.trade.buy.review.event.colorHex
import com.dorrivan.kream.util.orZero as intOrZero

@Composable
fun InventorySellProductInfoView(
    product: () -> Product?,
    review: () -> InventoryStockReview?
) {
    Column(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.t),
            vertical = 20.dp,
        ),
    ) {
        // rememberSaveable keeps the flag across configuration changes and state restoration; it
        // starts false, so at first only the header is shown.
        val isExpanded = rememberSaveable { mutableStateOf(false) }
        val stockReview = review()
        // The toggle lambda is the only writer of isExpanded; flipping it recomposes both the
        // header arrow and the AnimatedVisibility block below.
        InventoryReviewHeader(isExpanded = isExpanded.value, any = {
            isExpanded.value = !isExpanded.value
        }, size = stockReview?.size)
        // Uses AnimatedVisibility's default enter and exit transitions, so the content below stays
        // composed while it animates out.
        AnimatedVisibility(visible = isExpanded.value) {
            Column(modifier = Modifier.padding(top = 20.dp)) {
                // The product lambda is passed on rather than invoked here, so product() runs only
                // while this block is composed.
                InventoryReviewProductInfoView(product)
                // Null quantities pass this filter because null != 0, and those rows then show 0
                // through the fallback in InventoryReviewOptionItemView. For example, quantities
                // 3, 0 and 10 give two rows. If the review or its sizes is null, nothing is drawn
                // under the product.
                stockReview?.sizes?.filter {
                    it.quantityValue != 0
                }?.let {
                    // spacedBy puts 6dp only between rows, not before the first row or after the
                    // last.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        it.forEach { item ->
                            InventoryReviewOptionItemView(size = item)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun InventoryReviewHeader(
    size: Int?,
    isExpanded: Boolean,
    any: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.O7),
            modifier = Modifier.padding(end = 3.dp),
            style = titleStyle.copy(color = KreamColors.paletteColor3)
        )
        // The weighted spacer takes the leftover width, so the title stays at the left and the
        // count text and arrow are pushed to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // The size goes through intOrZero before it is formatted into string resource Q7. Tapping
        // this text calls any, just as the arrow does, so either one toggles the section.
        Text(
            text = stringResource(id = R.string.Q7, size.intOrZero()),
            modifier = Modifier
                .padding(start = 3.dp)
                .clickableNonIndication {
                    any()
                },
            style = captionStyle.copy(color = KreamColors.paletteColor3)
        )
        // The drawable switches between n2 and o2 according to isExpanded and redraws whenever the
        // flag flips.
        Image(
            painter = if (isExpanded) painterResource(id = R.drawable.n2) else painterResource(
                id = R.drawable.o2
            ),
            contentDescription = null,
            modifier = Modifier.clickableNonIndication { any() }
        )

    }
}

/**
 * One row per size item on a rounded tinted background, with the option name taking the free width
 * and the quantity at the end.
 */
@Composable
private fun InventoryReviewOptionItemView(size: InventoryStockReviewItem) {
    Row(
        modifier = Modifier
            .background(
                color = KreamColors.paletteColor49,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(start = 18.dp, top = 9.dp, end = 18.dp, bottom = 8.dp)
    ) {
        Text(
            text = size.productOptionValue?.displayName ?: "",
            modifier = Modifier.weight(1f),
            style = optionNameStyle.copy(color = KreamColors.paletteColor3)
        )
        // A null quantity is formatted as 0 in string resource P7.
        Text(
            text = stringResource(
                id = R.string.P7,
                size.quantityValue ?: 0
            ),
            modifier = Modifier.padding(start = 4.dp),
            style = bodyStyle.copy(color = KreamColors.paletteColor3)
        )
    }
}

@Composable
private fun InventoryReviewProductInfoView(product: () -> Product?) {
    // The product is read once per composition. A null product gives an empty image URL, a
    // transparent background, "-" as the model number, and an empty name and subtitle.
    val draw = product()
    Row(modifier = Modifier
        .padding(bottom = 12.dp)
        .height(66.dp), verticalAlignment = Alignment.CenterVertically) {
        // Modifier order matters here. Padding comes first, so the 10dp gap lies outside the clip
        // and the tint. Clip comes before background, so the tint gets rounded corners. Size then
        // fixes a 66dp square that matches the row height.
        KreamAsyncImage(
            imageUrl = draw?.imageUrls?.firstOrNull() ?: "",
            modifier = Modifier
                .padding(end = 10.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(color = draw?.colorHex?.parseHexColor() ?: Color.Transparent)
                .size(66.dp),
            scale = ProductImageScale.Small,
            placeholder = R.drawable.G4
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "${draw?.modelNumber ?: "-"}",
                style = captionStyle.copy(color = KreamColors.paletteColor3),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // fillMaxWidth inside the weighted column makes the ellipsis cut off at the column's
            // edge, not at the text's own width.
            Text(
                text = "${draw?.name ?: ""}",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp),
                style = bodyStyle.copy(color = KreamColors.paletteColor3),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = "${draw?.subtitle ?: ""}",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                style = subtitleStyle.copy(color = KreamColors.paletteColor15),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Builds a review with three size items of quantity 3, 3 and 10. All of them pass the non-zero
 * filter, so expanding shows three rows. The preview itself renders collapsed because the flag
 * starts false.
 */
@Preview(showBackground = true)
@Composable
fun InventorySellProductInfoViewPreview() {
    InventorySellProductInfoView(
        product = {
            getPreviewProduct()
        },
        review = {
            InventoryStockReview(
                0,
                16,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                emptyList(),
                emptyList(),
                null,
                listOf(
                    InventoryStockReviewItem(null, ProductOption("250"), 3, null, null),
                    InventoryStockReviewItem(null, ProductOption("255"), 3, null, null),
                    InventoryStockReviewItem(null, ProductOption("260"), 10, null, null),
                ),
                emptyList()
            )
        }
    )
}
