/*
 * Draws one row of a trading chart list from a StableProductChartItem, plus a shimmering
 * placeholder row with matching sizes. TradingCard lays out, left to right, a 52dp image, a
 * weighted text column, a right-aligned price column and a percentage tag. Each nullable field of
 * the product is drawn only when present. A tap reports the caller-supplied index together with
 * the product through onClick. TradingCardShimmer repeats the same paddings and widths using
 * shimmering boxes, and the preview stacks one row of each kind.
 */
package com.dorrivan.kream.ui.trading.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.trading.StableProductChartItem
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.TagItemView
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ProductImageScale
import com.valentinilk.shimmer.shimmer

@Preview
@Composable
fun PreviewTradingCard() {
    KreamTheme {
        Column {
            TradingCard(product = TestTransitionDataProvider.product, translated = false, index = 0) { _, _ -> }
            TradingCardShimmer()
        }
    }
}

@Composable
fun TradingCard(
    modifier: Modifier = Modifier,
    product: StableProductChartItem,
    translated: Boolean,
    index: Int,
    onClick: (Int, StableProductChartItem) -> Unit
) {
    // clickable comes before padding, so the 16dp/8dp padded margin is part of the tap target. The
    // index is passed through unchanged and is never computed here.
    Row(modifier = modifier
        .clickable { onClick(index, product) }
        .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        KreamAsyncImage(
            product.image?.urlText,
            modifier = Modifier
                .width(52.dp)
                .height(52.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(parseColor(product.image?.bgcolorValue ?: "#00000000")),
            scale = ProductImageScale.Small,
            placeholder = R.drawable.img_product_placeholder
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) lets this column take whatever width is left after the fixed image, the
        // spacers, the price column and the tag.
        Column(modifier = Modifier.weight(1f)) {
            (if (translated) product.translatedName else product.name)?.let {
                TextDisplayItemView(
                    item = it,
                    textStyle = KreamTypography.primary.copy(color = KreamColors.paletteColor3)
                )
            }

            // The 2dp spacer sits inside let, so the gap appears only with its line. If name is
            // null, the style code still gets the 2dp gap above it.
            product.styleCode?.let {
                Spacer(modifier = Modifier.height(2.dp))
                TextDisplayItemView(
                    item = it,
                    textStyle = KreamTypography.secondary.copy(color = KreamColors.paletteColor8)
                )
            }

            product.option?.let {
                Spacer(modifier = Modifier.height(2.dp))
                TextDisplayItemView(
                    item = it,
                    textStyle = KreamTypography.secondary.copy(color = KreamColors.paletteColor3)
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        // The 62dp minimum width matches the width of the shimmer boxes. End alignment
        // right-aligns the price and price diff when their widths differ.
        Column(
            modifier = Modifier.widthIn(min = 62.dp),
            horizontalAlignment = Alignment.End
        ) {
            product.price?.let {
                TextDisplayItemView(
                    item = it,
                    textStyle = KreamTypography.emphasis
                )
            }
            product.priceDiff?.let {
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                TextDisplayItemView(
                    item = it,
                    textStyle = KreamTypography.secondary
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))

        // The tag has a fixed 64x32dp size. When percentageDiff is null, the 10dp spacer before it
        // is still drawn, leaving a gap at the end of the row.
        product.percentageDiff?.let {
            TagItemView(
                modifier = Modifier
                    .width(64.dp)
                    .height(32.dp),
                tag = it,
                textStyle = KreamTypography.emphasis,
                maxLines = 4
            )
        }
    }
}

@Preview
@Composable
fun TradingCardShimmer() {
    // The shimmer modifier chain is built once per composition (shimmer() is composable, so it
    // cannot sit in remember). Every placeholder element then extends the same chain.
    val shimmerModifier = run {
        Modifier
            .shimmer()
            .background(KreamColors.paletteColor55)
    }
    Row(
        Modifier.padding(
            horizontal = 16.dp,
            vertical = 8.dp
        ), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every element, spacers included, extends the shared shimmer chain, so the gaps between
        // placeholders are shaded too. In TradingCard those gaps stay blank.
        Box(modifier = shimmerModifier.size(52.dp))
        Spacer(modifier = shimmerModifier.width(10.dp))
        Column(modifier = shimmerModifier.weight(1f)) {
            // The placeholder boxes have fixed sizes, while the real text column grows with
            // content. A 32dp title box followed by a 13dp line approximates the name and style
            // code.
            Box(modifier = shimmerModifier.size(width = 150.dp, height = 32.dp))
            Spacer(modifier = shimmerModifier.height(2.dp))
            Box(modifier = shimmerModifier.size(width = 150.dp, height = 13.dp))
        }
        Spacer(modifier = shimmerModifier.width(10.dp))
        // Unlike the real price column, this one has no widthIn or End alignment. Its 62dp boxes
        // give it the same minimum width.
        Column {
            Box(modifier = shimmerModifier.size(width = 62.dp, height = 16.dp))
            Spacer(modifier = shimmerModifier.height(2.dp))
            Box(modifier = shimmerModifier.size(width = 62.dp, height = 13.dp))
        }
        Spacer(modifier = shimmerModifier.width(10.dp))

        // This box matches the 64x32dp size of the percentage tag.
        Box(modifier = shimmerModifier.size(width = 64.dp, height = 32.dp))
    }
}
