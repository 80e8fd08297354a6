/*
 * Keeps one shared composable lambda that draws the trading help icon; the getter returns that
 * same instance.
 */
package com.dorrivan.kream.ui.trading

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTradingHelpBottomSheetKt {
    @JvmField
    val tradingHelpIconLambda: @Composable () -> Unit = { TradingHelpIcon.renderHelpIcon() }

    fun getTradingHelpIconLambda() = tradingHelpIconLambda
}
