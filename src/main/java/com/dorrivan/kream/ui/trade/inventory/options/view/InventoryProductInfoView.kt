/*
 * Shows the product summary at the top of the inventory options screen as a 98dp image beside
 * three single-line text rows, with a delivery badge underneath and a thick divider below.
 * InventoryProductInfoShimmerView repeats the same paddings, heights and divider using grey
 * shimmer blocks, so it can stand in for InventoryProductInfoView while data loads without the
 * content moving when the real view replaces it. Both views take all data as parameters and hold
 * no state. The two preview functions render each view for the IDE preview only.
 */
package com.dorrivan.kream.ui.trade.inventory.options.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.ImmediateDeliveryBadge
import com.dorrivan.kream.ui.widget.compose.ImmediateDeliveryBadgeShimmer
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.util.ProductImageScale
import com.valentinilk.shimmer.shimmer

@Composable
fun InventoryProductInfoShimmerView() {
    Column(
        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The fixed 98dp height matches the 98dp image box, so the row is as tall as the image and
        // the text column beside it is sized to that height.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 20.dp)
                .height(98.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // This grey block takes the place of the product image, with the same end padding and
            // size that KreamAsyncImage uses in the loaded view.
            Box(
                Modifier
                    .padding(end = 14.dp)
                    .shimmer()
                    .background(color = KreamColors.paletteColor45)
                    .clip(RoundedCornerShape(10.dp))
                    .size(98.dp)
            )
            Column(Modifier.padding(start = 2.dp)) {
                // The weighted column takes the height left over after the badge is measured,
                // which keeps the shimmer badge at the bottom of the 98dp row, as in the loaded
                // layout.
                Column(modifier = Modifier.weight(1f)) {
                    // The three text blocks stand in for the style code, the English name and the
                    // Korean name. The first has a fixed 85dp width, and the next two span the
                    // full width.
                    Box(
                        Modifier
                            .shimmer()
                            .background(color = KreamColors.paletteColor45)
                            .width(85.dp)
                            .height(16.dp)
                    )
                    Box(
                        Modifier
                            .padding(top = 2.dp)
                            .shimmer()
                            .background(color = KreamColors.paletteColor45)
                            .height(16.dp)
                            .fillMaxWidth()
                    )
                    Box(
                        Modifier
                            .padding(top = 2.dp)
                            .shimmer()
                            .background(color = KreamColors.paletteColor45)
                            .height(16.dp)
                            .fillMaxWidth()
                    )
                    Box(
                        Modifier
                            .padding(top = 2.dp)
                            .shimmer()
                            .background(color = KreamColors.paletteColor45)
                            .width(100.dp)
                    )
                }
                // The badge shimmer uses the same bottom padding as ImmediateDeliveryBadge, so its
                // position matches the loaded view.
                ImmediateDeliveryBadgeShimmer(Modifier.padding(bottom = 2.dp))
            }
        }
        // This divider has the same 8dp thickness and colour as the loaded view's divider, so the
        // area below does not shift when the views are swapped.
        Divider(
            thickness = 8.dp, color = KreamColors.paletteColor45
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InventoryProductInfoShimmerViewPreview() {
    InventoryProductInfoShimmerView()
}

/**
 * Places the image, the three lines of text and the badge in the same slots as the shimmer layout.
 * The immediate-delivery badge is always shown because no parameter controls it.
 */
@Composable
fun InventoryProductInfoView(
    imageUrl: String,
    backgroundColor: Color?,
    styleCode: String,
    englishName: String,
    koreanName: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 20.dp)
                .height(98.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip comes before the background here, so the background colour is drawn inside
            // the rounded corners. A null backgroundColor falls back to Color.Unspecified instead
            // of a fill colour.
            KreamAsyncImage(
                model = imageUrl,
                modifier = Modifier
                    .padding(end = 14.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = backgroundColor ?: Color.Unspecified)
                    .size(98.dp),
                scale = ProductImageScale.Small,
                placeholder = R.drawable.product_image_placeholder
            )
            Column(Modifier.padding(start = 2.dp)) {
                // Weight 1f gives these texts the height left after the badge, which pushes the
                // badge to the bottom of the 98dp column.
                Column(modifier = Modifier.weight(1f)) {
                    // Each text is limited to one line and ends with an ellipsis when too long, so
                    // the three lines never grow past the fixed row height.
                    Text(
                        text = styleCode, style = KreamTypography.subtitle1.copy(color = KreamColors.paletteColor3), overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                    Text(
                        text = englishName, modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp), style = KreamTypography.caption.copy(color = KreamColors.paletteColor3), overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                    Text(
                        text = koreanName, modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp), style = KreamTypography.body2.copy(color = KreamColors.paletteColor15), overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                }
                ImmediateDeliveryBadge(
                    modifier = Modifier.padding(bottom = 2.dp))
            }
        }

        Divider(
            thickness = 8.dp, color = KreamColors.paletteColor45
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InventoryProductInfoViewPreview() {
    // This preview passes sample style code and names to show the loaded layout with a palette
    // background colour.
    InventoryProductInfoView(
        imageUrl = "",
        backgroundColor = KreamColors.paletteColor11,
        styleCode = "DD1875-200",
        englishName = "adidas Yeezy Boost 350V2 Sage",
        koreanName = "아디다스 이지 부스트 350V2 세이지"
    )
}
