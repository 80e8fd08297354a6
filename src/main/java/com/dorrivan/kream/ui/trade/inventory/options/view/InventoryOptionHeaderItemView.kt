/*
 * Draws the header row of an inventory option list, and a shimmer placeholder with the same
 * padding, full width and vertical centering so the row keeps its height while loading. The real
 * header shows a one-line title, a caption and an icon, and only the icon runs the caller's
 * onClick. Both previews wrap the views in a Column with the app's horizontal padding.
 */
package com.dorrivan.kream.ui.trade.inventory.options.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.captionStyle
import com.dorrivan.kream.ui.theme.titleStyle
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.valentinilk.shimmer.shimmer

/**
 * Loading placeholder that reserves the header's space without text or click handling.
 */
@Composable
fun InventoryOptionHeaderItemShimmerView() {
    Row(
        modifier = Modifier
            .padding(top = 14.dp, bottom = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The two boxes' sizes stand in for the title and the action label; each box gets its own
        // shimmer modifier.
        Box(modifier = Modifier
            .shimmer()
            .background(color = KreamColors.paletteColor62)
            .width(200.dp)
            .height(17.dp)

        )
        // The weighted spacer takes all leftover width, so the second box always sits at the row's
        // end.
        Spacer(Modifier.weight(1f))
        Box(modifier = Modifier
            .shimmer()
            .background(color = KreamColors.paletteColor62)
            .width(80.dp)
            .height(16.dp)

        )
    }
}

@Composable
@Preview(showBackground = true)
private fun InventoryOptionHeaderItemShimmerViewPreview() {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.horizontal_padding)),
    ) {
        InventoryOptionHeaderItemShimmerView()

    }
}

/**
 * The caller must supply onClick.
 */
@Composable
fun InventoryOptionHeaderItemView(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = 14.dp, bottom = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f) the title gets only the width left after the caption and icon are
        // measured, so a long title is cut with an ellipsis on one line.
        Text(
            text = stringResource(R.string.inventory_option_header_title),
            modifier = Modifier
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = titleStyle().copy(
                color = KreamColors.paletteColor35,
            )
        )
        Text(
            text = stringResource(R.string.inventory_option_header_action_label),
            style = captionStyle().copy(
                color = KreamColors.paletteColor32,
            )
        )
        // Only the icon is clickable, and it has a null contentDescription.
        Image(
            painter = painterResource(R.drawable.ic_inventory_option_header_action),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp)
                .clickableRipple(false, onClick = onClick)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun InventoryOptionHeaderItemViewPreview() {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.horizontal_padding)),
    ) {
        // The empty lambda fills the required onClick.
        InventoryOptionHeaderItemView {

        }
    }
}
