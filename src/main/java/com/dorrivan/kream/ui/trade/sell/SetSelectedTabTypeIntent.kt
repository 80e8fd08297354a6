/*
 * Switches the sell screen's selected tab, resetting previewAsk and the price-error flag, and for
 * the instant tab asks the view model to re-validate the selected price.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<SellProductState, SellProductNavigation>.setSelectedTabType(
    type: SellProductTabType,
    viewModel: SellProductViewModel
): Unit {
    val preValue: SellProductTabType = state.getSelectedTabTypeValue()
    // Selecting the tab that is already active does nothing, so previewAsk and the error flag are
    // kept.
    if (preValue == type) return
    reduce {
        state.copy(
            selectedTabType = type,
            previewAsk = null,
            isPriceError = false
        )
    }
    // Switching to the instant tab re-checks the currently selected price
    when (type) {
        SellProductTabType.Instant -> viewModel.validatePrice(price = state.getSelectedPrice())
        else -> return
    }
}
