/*
 * Draws the product header shown at the top of a trade screen: a 98dp product image beside the
 * brand, English and Korean names and size, then an 8dp divider. Shimmer repeats the same
 * paddings, fixed row height and nesting, with grey shimmering boxes in place of image and text,
 * so swapping it for TradeProductInfo keeps the layout steady. Both derive two independent flags
 * from the TransactionType: an exact Buy95 match adds the inventory badge beside the brand, and
 * BuyTypes.isBuyType adds the immediate-delivery badge beside the size. The preview functions
 * render each variant with fixed sample values.
 */
package com.dorrivan.kream.ui.trade.view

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.ImmediateDeliveryBadge
import com.dorrivan.kream.ui.widget.compose.ImmediateDeliveryBadgeShimmer
import com.dorrivan.kream.ui.widget.compose.Inventory95Badge
import com.dorrivan.kream.ui.widget.compose.Inventory95BadgeShimmer
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.util.ProductImageScale
import com.valentinilk.shimmer.shimmer
import app.market.model.BuyTypes

/**
 * All values arrive already formatted as strings; the function only decides which badges show and
 * how each text line truncates.
 */
@Composable
fun TradeProductInfo(
    imageUrl: String,
    backgroundColor: Color?,
    brand: String,
    productName: String,
    productNameKr: String,
    size: String,
    transactionType: TransactionType
) {
    // Only the exact Buy95 value counts here, whereas the next flag is left to BuyTypes, so one
    // transaction type can show both badges if isBuyType also accepts it.
    val isBuy95 = transactionType == TransactionType.Buy95
    val isBuyType = BuyTypes.isBuyType(transactionType)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row height equals the image's 98dp size, which bounds the text column vertically so
        // its weighted inner column can push the size row to the bottom edge.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 20.dp)
                .height(98.dp)
        ) {
            // Padding comes before clip, so the 10dp rounded clip covers only the 98dp image area.
            // Background follows clip so the fill takes the rounded shape. A null backgroundColor
            // becomes Color.Unspecified rather than a palette colour.
            KreamAsyncImage(
                model = imageUrl,
                modifier = Modifier
                    .padding(end = 14.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(backgroundColor ?: Color.Unspecified)
                    .size(98.dp),
                scale = ProductImageScale.Small,
                placeholder = R.drawable.product_placeholder
            )

            Column(
                modifier = Modifier.padding(start = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) lets the three name lines take all height left after the size row, so
                // the size row always sits at the bottom of the 98dp block however short the names
                // are.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The badge is laid out before the brand, and the brand's weight(1f) gives it
                    // only the width that remains, so a long brand ellipsizes instead of pushing
                    // the badge out.
                    Row {
                        if (isBuy95) {
                            Inventory95Badge(
                                modifier = Modifier.padding(end = 2.dp),
                                paddingValues = PaddingValues(horizontal = 4.dp, vertical = 2.dp)
                            )
                        }
                        Text(
                            text = brand,
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = KreamTypography.title.copy(color = KreamColors.paletteColor3)
                        )
                    }

                    // Every text line is capped at one unwrapped line with an ellipsis, so long
                    // names never grow the fixed-height block.
                    Text(
                        text = productName,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = KreamTypography.subtitle.copy(color = KreamColors.paletteColor3)
                    )
                    Text(
                        text = productNameKr,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = KreamTypography.caption.copy(color = KreamColors.paletteColor15)
                    )
                }
                // The size text carries weight(1f), so it fills the row and the delivery badge,
                // when present, is pushed to the trailing edge.
                Row(
                    modifier = Modifier.padding(bottom = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = size,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = KreamTypography.body.copy(color = KreamColors.paletteColor3)
                    )
                    if (isBuyType) {
                        ImmediateDeliveryBadge(
                            modifier = Modifier.padding(start = 10.dp)
                        )
                    }
                }
            }
        }
        // The thick divider is part of this composable, so callers get the section separator
        // without adding their own.
        Divider(thickness = 8.dp, color = KreamColors.paletteColor45)
    }
}

/**
 * Renders the Buy95 case, so the inventory badge appears before the brand.
 */
@Preview(showBackground = true)
@Composable
fun Inventory95Preview() {
    TradeProductInfo(
        imageUrl = "",
        backgroundColor = KreamColors.paletteColor11,
        brand = "DD1875-200",
        productName = "adidas Yeezy Boost 350V2 Sage",
        productNameKr = "아디다스 이지 부스트 350V2 세이지",
        size = "255",
        transactionType = TransactionType.Buy95
    )
}

/**
 * Takes only the transaction type because the badge placeholders are the only parts whose presence
 * varies; all other boxes have fixed sizes.
 */
@Composable
fun Shimmer(transactionType: TransactionType) {
    val isBuy95 = transactionType == TransactionType.Buy95
    val isBuyType = BuyTypes.isBuyType(transactionType)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 20.dp)
                .height(98.dp)
        ) {
            // clip runs before shimmer and background so the animated placeholder keeps the same
            // rounded 98dp shape as the real image.
            Box(
                modifier = Modifier
                    .padding(end = 14.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .shimmer()
                    .background(KreamColors.paletteColor45)
                    .size(98.dp)
            )

            Column(
                modifier = Modifier.padding(start = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Stands in for the brand row; the inventory placeholder precedes an 85dp box
                    // just as the real badge precedes the brand text.
                    Row {
                        if (isBuy95) {
                            Inventory95BadgeShimmer(
                                modifier = Modifier.padding(end = 2.dp)
                            )
                        }
                        // Fixed widths stand in for text whose real length is not known yet; each
                        // box height roughly matches one line of its text style.
                        Box(
                            modifier = Modifier
                                .shimmer()
                                .background(KreamColors.paletteColor45)
                                .width(85.dp)
                                .height(16.dp)
                        )
                    }
                    // Placeholder for the English product name, offset by the same 2dp top padding
                    // as the real text.
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor45)
                            .width(200.dp)
                            .height(17.dp)
                    )
                    // Placeholder for the Korean name line, narrower than the box above.
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .shimmer()
                            .background(KreamColors.paletteColor45)
                            .width(150.dp)
                            .height(16.dp)
                    )
                }
                Row(
                    modifier = Modifier.padding(bottom = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This size placeholder has a fixed 50dp width instead of weight(1f), unlike
                    // the real size text.
                    Box(
                        modifier = Modifier
                            .shimmer()
                            .background(KreamColors.paletteColor45)
                            .width(50.dp)
                            .height(19.dp)
                    )
                    if (isBuyType) {
                        // Because the size box has no weight, this spacer takes the remaining
                        // width so the badge placeholder lands at the trailing edge as in
                        // TradeProductInfo; without it the badge would sit right after the size
                        // box.
                        Spacer(Modifier.weight(1f))
                        ImmediateDeliveryBadgeShimmer(
                            modifier = Modifier.padding(start = 10.dp)
                        )
                    }
                }
            }
        }
        Divider(thickness = 8.dp, color = KreamColors.paletteColor45)
    }
}

@Preview(showBackground = true)
@Composable
private fun ShimmerPreview() {
    // Buy variant of the skeleton, without the inventory badge placeholder.
    Shimmer(transactionType = TransactionType.Buy)
}

@Preview(showBackground = true)
@Composable
private fun Inventory95ShimmerPreview() {
    // Buy95 variant, which adds the inventory badge placeholder in front of the brand box.
    Shimmer(transactionType = TransactionType.Buy95)
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    // Same sample data as Inventory95Preview but with Buy, so the two previews differ only in the
    // inventory badge.
    TradeProductInfo(
        imageUrl = "",
        backgroundColor = KreamColors.paletteColor11,
        brand = "DD1875-200",
        productName = "adidas Yeezy Boost 350V2 Sage",
        productNameKr = "아디다스 이지 부스트 350V2 세이지",
        size = "255",
        transactionType = TransactionType.Buy
    )
}
