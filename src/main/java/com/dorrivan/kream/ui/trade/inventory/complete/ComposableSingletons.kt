/*
 * Keeps two composable lambdas as top-level values. One draws a padded text label from a string
 * resource inside a BoxScope. The other renders RequestInventorySellCompleteScreen with fixed
 * literal arguments and callbacks that do nothing.
 */
package com.dorrivan.kream.ui.trade.inventory.complete

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.util.emptyListFlow

/**
 * The BoxScope receiver means this lambda can only be invoked inside a Box. The 8dp padding is
 * applied only at the start and end, not vertically.
 */
val screenContent: @Composable() (BoxScope.() -> Unit) =
    {
        Text(
            text = stringResource(R.string.request_inventory_sell_complete_action),
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp),
            style = KreamTypography.textStyle
        )
    }

/**
 * Every callback passed here does nothing, including the trailing lambda that takes type, text and
 * parameters, so interacting with the rendered screen triggers no action.
 */
val screenSecondContent: @Composable() (() -> Unit) =
    {
        RequestInventorySellCompleteScreen(
        "47:59:59",
        "",
        KreamColors.paletteColor54,
        emptyListFlow(),
        CenterAddress(
            "0000-0000",
            "Example Center \uc55e",
            "(00000) Example-ro 1\n" +
                "Example Tower 1F Example Center"
        ),
        { },
        {}
    ) { type, text, parameters ->

    }
    }
