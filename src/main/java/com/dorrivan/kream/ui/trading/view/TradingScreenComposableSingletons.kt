/*
 * Supplies three composable lambdas: a placeholder card preview, a 1 dp divider in paletteColor6,
 * and empty-state content from TradingContentEmpty.
 */
package com.dorrivan.kream.ui.trading.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.AppColors

object TradingScreenComposableSingletons {

    val screenPreview: @Composable () -> Unit = {
        TradingCardPlaceholder()
    }

    /**
     * The AnimatedVisibilityScope receiver lets this lambda be passed directly as
     * AnimatedVisibility content.
     */
    val animatedDivider: @Composable AnimatedVisibilityScope.() -> Unit = {
        Divider(
            thickness = 1.dp,
            color = AppColors.paletteColor6
        )
    }

    val screenContent: @Composable () -> Unit = {
        TradingContentEmpty()
    }
}
