/*
 * Renders the shop feed's empty-state block: a centered title and an outlined button, with an
 * optional leading icon, that reports presses through a callback. The item's full-screen flag
 * picks the layout. When it is set, the block fills the height available from the enclosing
 * BoxWithConstraints and is centered vertically. Otherwise it wraps its content and ends with a
 * thick divider. The preview wraps the composable in a BoxWithConstraints so it can supply that
 * scope.
 */
package com.dorrivan.kream.ui.shop.feed.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

/**
 * The caller must pass the scope of an enclosing BoxWithConstraints, because the full-screen
 * height is read from its maxHeight; the given modifier is applied to the outer column and again
 * to the divider.
 */
@Composable
fun ShopEmptyItem(
    columnScope: BoxWithConstraintsScope,
    modifier: Modifier = Modifier,
    item: ShopAdapterItem.EmptyItem,
    onClick: () -> Unit
) {
    with(columnScope) {
        Column(
            modifier = if (item.isFullScreenValue) {
                // For example, if the box allows 600dp of height, the column becomes 600dp tall
                // and Arrangement.Center places the padded title and button in its vertical
                // middle.
                modifier
                    .fillMaxWidth()
                    .height(columnScope.maxHeight)
            } else {
                // With no fixed height the column wraps its content, so the vertical centering has
                // no visible effect here.
                modifier.fillMaxWidth()
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Grouping the title and button lets the 40dp vertical padding surround both as one
            // unit.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(vertical = 40.dp)
            ) {
                BasicText(
                    text = stringResource(item.titleResIdValue),
                    style = KreamTypography.titleStyle().copy(
                        color = KreamColors.paletteColor18
                    )
                )
                // With the height fixed at 30dp and 7dp of vertical content padding, the icon and
                // label get 30 - 2×7 = 16dp of height.
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .height(30.dp),
                    shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(
                        1.dp,
                        KreamColors.paletteColor3
                    ),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 7.dp)
                ) {
                    // An icon id of 0 means the button has no icon
                    item.buttonDrawableResIdValue.takeIf { it != 0 }?.let { icId ->
                        Image(
                            imageVector = ImageVector.vectorResource(id = icId),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 4.dp)
                        )
                    }
                    // The label uses the same palette color as the button border.
                    Text(
                        text = stringResource(item.buttonResIdValue),
                        style = KreamTypography.labelStyle.copy(
                            color = KreamColors.paletteColor3
                        )
                    )
                }
            }
            // The divider is drawn only in the wrapping layout, below the content, and it reuses
            // the caller's modifier.
            if (!item.isFullScreenValue) {
                Divider(
                    modifier = modifier,
                    thickness = 8.dp,
                    color = KreamColors.paletteColor45
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewShopEmptyItem() {
    // The BoxWithConstraints gives `this` as the required scope, and the full-screen flag
    // exercises the height-filling branch.
    BoxWithConstraints(
        content = {
            ShopEmptyItem(
                columnScope = this,
                item = ShopAdapterItem.EmptyItem(
                    isFullScreenValue = true,
                    titleResIdValue = 0,
                    buttonResIdValue = 0,
                    buttonDrawableResIdValue = 0
                ),
                modifier = Modifier,
                onClick = { }
            )
        }
    )
}
