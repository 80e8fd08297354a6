package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.labelTextStyle

/**
 * Shows the latest-sales bid/ask label in label style, with the color overridden to
 * paletteColor67.
 */
val latestSalesBidAskLambda: @Composable v0_2.() -> Unit = {
    Text(
        text = stringResource(R.string.latest_sales_bid_ask_label),
        style = labelTextStyle().copy(
            color = KreamColors.paletteColor67,
        )
    )
}
