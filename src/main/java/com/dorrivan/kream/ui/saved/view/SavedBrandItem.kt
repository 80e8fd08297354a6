/*
 * Draws one saved-brand entry in Compose, plus a loading placeholder with the same layout.
 * SavedBrandItem puts a tappable header (logo, name with arrow, translated name and saved count)
 * beside a bookmark box, and can add a horizontal strip of product cards below them. Each tap goes
 * to its own callback: the header calls onBrandClick, the bookmark calls onSaveClick, and a card
 * calls onItemClick with its index and Product. SavedBrandProductItem draws a single card, and
 * SavedBrandShimmerItem uses shimmering boxes sized like the real header and cards. The three
 * previews pass sample data to each entry point.
 */
package com.dorrivan.kream.ui.saved.view

import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.saved.SavedItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.CircleImage
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.ShimmerRow
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatWon
import com.valentinilk.shimmer.shimmer
import app.ui.stable.toStableTextDisplayItem

/**
 * Uses empty strings and a trailing null, so the preview shows the header text items and skips the
 * image fields.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSavedBrandItem() {
    SavedBrandItem(
        brand = SavedItem.BrandItem(
            1, "",
            createTextDisplayItem("Lemaire", "#222222").toStableTextDisplayItem(),
            createTextDisplayItem("르메르", "#22222280").toStableTextDisplayItem(),
            createTextDisplayItem(" ・ 관심 1.4만", "#22222280").toStableTextDisplayItem(),
            "",
            null
        ),
        onBrandClick = {}, onSaveClick = {}, onItemClick = { _, _ -> }
    )
}

/**
 * Passes a null imageUrl, so KreamAsyncImage gets a null model. The price shows how a Double
 * reaches formatWon.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSavedBrandProductItem() {
    SavedBrandProductItem(
        imageUrl = null,
        color = "#f4f4f4",
        name = "Celine Ava Bag",
        price = 230_000.0
    ) {}
}


@Preview(showBackground = true)
@Composable
private fun PreviewSavedBrandShimmerItem() {
    SavedBrandShimmerItem()
}

/**
 * The modifier from the caller applies only to the outer Column. Each inner part builds its own
 * modifiers from a fresh Modifier.
 */
@Composable
fun SavedBrandItem(
    modifier: Modifier = Modifier,
    brand: SavedItem.BrandItem,
    onBrandClick: () -> Unit,
    onSaveClick: () -> Unit,
    onItemClick: (index: Int, item: Product) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The header and the bookmark box are siblings, not nested. A tap on the bookmark
        // therefore reaches only onSaveClick and never onBrandClick. The weighted header takes all
        // the width the fixed-size bookmark box leaves free.
        Row(Modifier) {
            // clickableRipple comes before padding, so the tap area and the ripple also cover the
            // 16dp padding around the logo and texts.
            Row(
                Modifier
                    .weight(1f)
                    .clickableRipple(onClick = onBrandClick)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null logoUrl is turned into an empty string, because CircleImage takes a
                // non-null image. The 44dp size matches the circle in SavedBrandShimmerItem.
                CircleImage(
                    image = brand.logoUrl ?: "",
                    placeholder = null,
                    imageSize = 44.dp,
                    backgroundColor = KreamColors.paletteColor23,
                    borderColor = KreamColors.paletteColor66
                )
                Column(
                    Modifier
                        .weight(1f)
                        .padding(start = 10.dp),
                    Arrangement.Center,
                    Alignment.Start
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f, fill = false) lets a long name shrink so the arrow that
                        // follows stays on screen. A short name keeps its own width, so the arrow
                        // sits right after the text.
                        brand.name?.let {
                            TextDisplayItemView(
                                modifier = Modifier.weight(1f, fill = false),
                                item = it,
                                textStyle = KreamTypography.titleMedium
                            )
                        }
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 4.dp)
                        )
                    }
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // savedCount has no weight, so the Row measures it first at full width.
                        // The weighted translatedName then gets only the space that is left, and
                        // it shrinks first when both are long.
                        brand.translatedName?.let {
                            TextDisplayItemView(
                                modifier = Modifier.weight(1f, fill = false),
                                item = it,
                                textStyle = KreamTypography.bodyMedium.copy(color = KreamColors.paletteColor32)
                            )
                        }
                        brand.savedCount?.let {
                            TextDisplayItemView(
                                item = it,
                                textStyle = KreamTypography.bodyMedium.copy(color = KreamColors.paletteColor32)
                            )
                        }
                    }
                }
            }
            // The fixed 80dp height gives the bookmark a tall tap target next to the header. The
            // 18dp radius keeps the ripple a small circle around the icon.
            Box(
                Modifier
                    .height(80.dp)
                    .clickableRipple(radius = 18.dp, onClick = onSaveClick)
            ) {
                // atEnd is fixed at true and nothing here changes it, so the animated vector is
                // painted at its final frame and does not play.
                Icon(
                    painter = rememberAnimatedVectorPainter(
                        AnimatedImageVector.animatedVectorResource(id = R.drawable.ic_bookmark),
                        atEnd = true
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 16.dp, end = 16.dp)
                )
            }
        }
        // ifEmpty { null } turns an empty list into null, so a missing list and an empty list both
        // skip the LazyRow completely.
        brand.products?.ifEmpty { null }?.let { products ->
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The index is the product's position in brand.products. For example, tapping the
                // third card calls onItemClick(2, product). Only the first image URL of each
                // product is used.
                itemsIndexed(products) { index, product ->
                    SavedBrandProductItem(
                        imageUrl = product.imageUrls.first(),
                        color = product.backgroundColor,
                        name = product.name,
                        price = product.categoryPrice
                    ) {
                        onItemClick.invoke(index, product)
                    }
                }
            }
        }

    }
}

/**
 * Draws one 100dp-wide product card. The card is clipped before clickableRipple, so the ripple
 * stays inside the 10dp rounded corners.
 */
@Composable
private fun SavedBrandProductItem(
    imageUrl: String?,
    color: String,
    name: String,
    price: Double?,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .width(100.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickableRipple(onClick = onClick),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The background is applied after the clip, so the color parsed from the color string
        // fills only the rounded square behind the cropped image.
        KreamAsyncImage(
            model = imageUrl,
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(parseColor(color)),
            scale = ProductImageScale.Medium,
            placeholder = R.drawable.no_image,
            contentScale = ContentScale.Crop
        )
        // Long names are cut to one line with an ellipsis, so every card in the row keeps the same
        // height.
        BasicText(
            text = name,
            style = KreamTypography.bodyMedium.copy(color = KreamColors.paletteColor20),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(start = 2.dp, end = 2.dp, top = 8.dp)
        )
        // price can be null. It is passed to formatWon together with "-" as the second argument.
        BasicText(
            text = formatWon(price, "-"),
            style = KreamTypography.labelSmall.copy(color = KreamColors.paletteColor20),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(start = 2.dp, end = 2.dp, top = 4.dp)
        )
    }
}

/**
 * Loading placeholder for SavedBrandItem. Its boxes copy the sizes and gaps of the real header and
 * product cards, so swapping in the real content hardly moves the layout.
 */
@Composable
fun SavedBrandShimmerItem() {
    // Shared by every placeholder below; each use adds its own size or clip on top. (shimmer() is
    // composable, so it is not built inside remember.)
    val shimmerBackground = run {
        Modifier
            .shimmer()
            .background(KreamColors.paletteColor61)
    }
    // Unlike SavedBrandItem, the padding here is on the top as well as the bottom. The header
    // below has no tappable wrapper, so it gets its horizontal padding directly.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip is applied before then(shimmerBackground), so the shimmering fill is drawn
            // as a 44dp circle, the same size as the real logo.
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .then(shimmerBackground)
            )
            Column(
                Modifier
                    .weight(1f)
                    .padding(start = 10.dp),
                Arrangement.Center,
                Alignment.Start,
            ) {
                // Here size is chained after the shared modifier rather than before it. The boxes
                // still measure 80x22dp and 120x22dp, standing in for the name line and the
                // translated-name line. The 2dp spacer matches the real top padding between them.
                Box(shimmerBackground.size(80.dp, 22.dp))
                Spacer(modifier = Modifier.height(2.dp))
                Box(shimmerBackground.size(120.dp, 22.dp))
            }
        }
        ShimmerRow(
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp),
            content = {
                Column(
                    Modifier.width(100.dp),
                    Arrangement.Top,
                    Alignment.CenterHorizontally
                ) {
                    Box(
                        Modifier
                            .size(100.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .then(shimmerBackground)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Both text bars fill the full 100dp card width, standing in for the one-line
                    // name and the price.
                    Box(shimmerBackground.size(100.dp, 13.dp))
                    Spacer(modifier = Modifier.height(4.dp))
                    Box(shimmerBackground.size(100.dp, 13.dp))
                }
            },
        )
    }
}
