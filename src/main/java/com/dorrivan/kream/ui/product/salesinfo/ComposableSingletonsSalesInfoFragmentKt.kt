/*
 * Holds one shared composable for a list row: it draws the item through renderSaleBidAskItem, then
 * a 1dp divider, and ignores the index argument.
 */
package com.dorrivan.kream.ui.product.salesinfo

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors

internal object ComposableSingletonsSalesInfoFragmentKt {
    val salesInfoLambda: @Composable (Int, SaleBidAskItem) -> Unit =
        { _, model ->
            renderSaleBidAskItem(model)
            Divider(
                thickness = 1.dp,
                color = KreamColors.paletteColor56
            )
        }
}
