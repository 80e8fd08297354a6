/*
 * Holds one shared composable lambda that draws a 1 dp divider in a theme palette colour.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors

internal val sellingListLambda: @Composable () -> Unit = {
    Divider(
        thickness = 1.dp,
        color = KreamColors.paletteColor57
    )
}
