/*
 * Draws a centered bottom bar with one full-width rounded button for an Inventory95Product, and
 * shows a buy label or a sold-out label with matching style and color. The product is read once
 * through the lambda, and that one value both drives the AnimatedVisibility and picks every label,
 * style, color and click choice below. Two previews wrap the bar in a 100dp box, one with the
 * preview product as given and one with soldOut set to true.
 */
package com.dorrivan.kream.ui.product.inventory95

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.ui.widget.compose.viewUtil.getPreviewInventory95Product
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/*
 * Bottom bar of an Inventory95 product, shown only while a product is present
 * */
@Composable
fun Inventory95BottomView(
    modifier: Modifier = Modifier,
    product: () -> Inventory95Product?,
    onClick: () -> Unit,
) {
    // The lambda is called once per composition and kept in a local, so the visibility check and
    // the content below always see the same value.
    val mProduct = product()
    // With slideInHorizontally { it } the start offset equals the content's full width, so a bar
    // 360px wide enters from 360px to the right and slides to 0.
    AnimatedVisibility(
        visible = mProduct != null,
        modifier = modifier,
        enter = slideInHorizontally { it }
    ) {
        // This check lets the compiler treat mProduct as non-null inside the lambda. When the
        // product is null, the content draws nothing.
        if (mProduct != null) {
            // The outer row fills the width and centers the inner bar. On screens wider than
            // bottom_view_max_width, the bar stays capped and sits in the middle.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                val isSoldOut = mProduct.isSoldOutStatus()
                Row(
                    modifier = Modifier
                        .shadow(8.dp)
                        .background(KreamColors.getPaletteColor67())
                        .widthIn(max = dimensionResource(R.dimen.bottom_view_max_width))
                        .height(dimensionResource(R.dimen.bottom_view_height))
                        .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val text =
                        if (isSoldOut) stringResource(R.string.label_sold_out)
                        else stringResource(R.string.label_buy)
                    // label
                    val style =
                        if (isSoldOut) KreamTypography.getSoldOutStyle().copy(color = colorResource(R.color.bottom_button_text))
                        else KreamTypography.getBuyStyle().copy(color = colorResource(R.color.bottom_button_text))
                    // The background is chosen separately from the label style, so sold-out and
                    // buyable states differ in both fill and text.
                    val backgroundColor =
                        if (isSoldOut) KreamColors.getPaletteColor66() else KreamColors.getPaletteColor1()
                    // sold out products can't be clicked
                    val clickModifier =
                        if (isSoldOut) {
                            // A plain Modifier adds no click handling, so onClick is never called
                            // for a sold-out product.
                            Modifier
                        } else {
                            // The click modifier is applied after clip, so its touch area and
                            // ripple are bounded by the same 10dp rounded shape the background
                            // draws.
                            Modifier.clickableRipple(interval = 1000L, onClick = onClick)
                        }
                    // button
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp)
                            .background(backgroundColor, RoundedCornerShape(10.dp))
                            .clip(RoundedCornerShape(10.dp))
                            .then(clickModifier),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = text,
                            modifier = Modifier,
                            style = style
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the bar as the preview product gives it, centered in a 100dp box on the bar's own
 * background color.
 */
@Preview(showBackground = true)
@Composable
fun Inventory95BottomViewPreview() {
    Box(
        modifier = Modifier
            .height(100.dp)
            .background(KreamColors.getPaletteColor67())
    ) {
        Inventory95BottomView(modifier = Modifier.align(Alignment.Center), product = { getPreviewInventory95Product() }, onClick = {})
    }
}

/**
 * Copies the preview product with soldOut = true so the sold-out label, style and color can be
 * checked without a separate fixture.
 */
@Preview(showBackground = true)
@Composable
fun Inventory95BottomViewSoldOutPreview() {
    Box(
        modifier = Modifier
            .height(100.dp)
            .background(KreamColors.getPaletteColor67())
    ) {
        Inventory95BottomView(modifier = Modifier.align(Alignment.Center), product = { getPreviewInventory95Product().copy(soldOut = true) }, onClick = {})
    }
}
