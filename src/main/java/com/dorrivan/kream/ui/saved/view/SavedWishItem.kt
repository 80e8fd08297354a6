/*
 * Renders one saved wish-list row in Compose: a product thumbnail with an optional vertical buying
 * or selling tag, a middle column with brand, product name and option, and a right column with a
 * filled wish heart and a priced category label. Data flows one way from a SavedItem.WishItem into
 * the layout, and the row keeps no state of its own. Taps go out through two callbacks: onClick
 * for the whole row and onDeleteClick for the heart. Two previews feed it sample items so both tag
 * variants and long-text ellipsis can be checked.
 */
package com.dorrivan.kream.ui.saved.view

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.saved.SavedItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.captionTextStyle
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.getCategoryLabelRes

/**
 * Uses very long brand and product names so the one-line brand ellipsis and the two-line
 * product-name ellipsis show. Its BRAND category also makes the brand badge appear.
 */
@Preview(showBackground = true)
@Composable
fun PreviewBuyingSavedWishItem() {
    SavedWishItem(
        item = SavedItem.WishItem(
            1,
            SalesCategory.BRAND,
            null,
            "#f4f4f4",
            "New Balance New Balance New Balance New Balance New Balance New Balance New Balance",
            "Yeezy Boost 350 V2 'Blue Tint' Yeezy Boost 350 V2 'Blue Tint' Yeezy Boost 350 V2 'Blue Tint' Yeezy Boost 350 V2 'Blue Tint' ",
            ProductOption("288mm"),
            null,
            true,
            false
        ), onClick = {}, onDeleteClick = {}
    )
}

/**
 * Uses a DEFAULT category, so no brand badge is drawn, plus a long Korean option name for the
 * one-line ellipsis and a 370,000 price. The two trailing flags are flipped from the other preview
 * so the other tag colour appears.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSellingSavedWishItem() {
    SavedWishItem(
        item = SavedItem.WishItem(
            1,
            SalesCategory.DEFAULT,
            null,
            "#f4f4f4",
            "New Balance",
            "Yeezy Boost 350 V2 'Blue Tint'",
            ProductOption("일이삼사오육칠팔구십십일십이십삼십사십오"),
            370_000.toDouble(),
            false,
            true
        ), onClick = {}, onDeleteClick = {}
    )
}

/**
 * The row is fixed at 128dp tall. The middle column takes all width left over after the 88dp
 * thumbnail and the content-sized right column.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun SavedWishItem(
    modifier: Modifier = Modifier,
    item: SavedItem.WishItem,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // clickableRipple comes before padding, so the ripple and the tap area cover the padded edges
    // too, not just the inner content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(128.dp)
            .clickableRipple(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(Modifier) {
            KreamAsyncImage(
                item.imageUrl,
                Modifier
                    .size(88.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = parseColor(item.imageBgColor)),
                ProductImageScale.Medium,
                placeholder = R.drawable.img_product_placeholder
            )
            // If both flags are true, buying wins, because both the label text and its background
            // test item.buying first.
            if (item.buying || item.selling) {
                Text(
                    stringResource(if (item.buying) R.string.saved_tag_buying else R.string.saved_tag_selling),
                    modifier = Modifier
                        .rotate(270f)
                        // Offset the rotated label by half the difference of its sides
                        .graphicsLayer {
                            // As a worked case, a label laid out 40 by 14 px is shifted 13 px on
                            // both axes. That 13 px is the gap between its rotated visual bounds
                            // and its unrotated layout bounds.
                            this.translationX = this.size.width / 2 - this.size.height / 2
                            this.translationY = this.size.width / 2 - this.size.height / 2
                        }
                        .background(if (item.buying) KreamColors.paletteColor85 else KreamColors.sellingTagBackground)
                        .padding(horizontal = 3.dp, vertical = 1.dp),
                    fontStyle = FontStyle.Normal,
                    style = KreamTypography.tagTextStyle.copy(color = KreamColors.paletteColor67)
                )
            }
        }
        Column(Modifier
            .weight(1f)
            .padding(start = 12.dp)) {
            Row(
                modifier = Modifier.padding(top = 3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null brand name shows as empty text. weight with fill = false lets the brand
                // shrink and ellipsize, so the badge after it stays visible.
                BasicText(
                    text = item.brandName ?: "",
                    modifier = Modifier.weight(1f, fill = false),
                    style = bodyTextStyle().copy(color = KreamColors.paletteColor21),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Only BRAND items get the badge. Every other category shows the brand text alone.
                if (item.salesCategory == SalesCategory.BRAND) {
                    Image(
                        modifier = Modifier.padding(start = 2.dp),
                        painter = painterResource(R.drawable.ic_brand_badge),
                        contentDescription = null
                    )
                }
            }
            BasicText(
                text = item.productName,
                modifier = Modifier.padding(top = 3.dp),
                style = KreamTypography.titleTextStyle.copy(color = KreamColors.paletteColor3),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // This spacer takes the column's spare height, pushing the option line to the bottom
            // of the 128dp row, level with the price in the right column.
            Spacer(modifier = Modifier.weight(1f))
            BasicText(
                text = item.option.displayName,
                style = bodyTextStyle().copy(color = KreamColors.paletteColor3),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Column(
            modifier = Modifier.padding(start = 6.dp),
            horizontalAlignment = Alignment.End
        ) {
            // atEnd = true draws the animated vector at its final frame, so the heart always looks
            // filled here. The 8f translation is in pixels and only moves the drawing, not the
            // layout. This clickable is nested in the row's clickable, so taps on the heart go to
            // onDeleteClick instead of onClick.
            Image(
                modifier = Modifier
                    .graphicsLayer(translationX = 8f)
                    .clickableRipple(radius = 18.dp, onClick = onDeleteClick),
                painter = rememberAnimatedVectorPainter(
                    animatedImageVector = AnimatedImageVector.animatedVectorResource(R.drawable.avd_wish),
                    atEnd = true
                ),
                contentDescription = null
            )
            // This spacer pushes the category label and price to the bottom, matching the option
            // line on the left.
            Spacer(modifier = Modifier.weight(1f))
            // The label's string resource is picked from the item's category by
            // getCategoryLabelRes.
            BasicText(
                text = stringResource(item.salesCategory.getCategoryLabelRes()),
                style = captionTextStyle().copy(color = KreamColors.paletteColor15)
            )
            // The price is formatted by formatWon, with "-" passed as its second argument.
            BasicText(
                text = formatWon(item.defaultPrice, "-"),
                modifier = Modifier.padding(top = 1.dp),
                style = bodyTextStyle().copy(color = KreamColors.paletteColor3)
            )
        }
    }
}
