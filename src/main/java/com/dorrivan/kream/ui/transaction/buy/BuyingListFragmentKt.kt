/*
 * Holds a composable lambda that draws a one-pixel-density-unit divider in a palette color from
 * the theme.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors

val buyingDividerLambda = @Composable {
    Divider(thickness = 1.dp, color = KreamColors.paletteColor13)
}
