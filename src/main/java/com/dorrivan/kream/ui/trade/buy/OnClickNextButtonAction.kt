/*
 * Handles a tap on the next button in the buy entry screen. Nothing happens while no product is
 * loaded; a RELEASE warning type posts ShowReleaseWarning instead of navigating, and any other
 * warning type calls navigateNext.
 */
package com.dorrivan.kream.ui.trade.buy

import buyentry.BuyProductEntryViewEffect
import buyentry.BuyProductEntryViewState
import buyentry.ShowReleaseWarning
import com.dorrivan.kream.models.product.WarningType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BuyProductEntryViewState, BuyProductEntryViewEffect>.onClickNextButton(model: BuyProductEntryViewModel) {
    state.product?.let { product ->
        val warningType = product.warningType()
        when (warningType) {
            WarningType.RELEASE -> {
                // The !! throws if releaseWarning returns null even though the type is RELEASE.
                val warning = product.releaseWarning()!!
                postSideEffect(ShowReleaseWarning(warning))
            }
            else -> {
                model.navigateNext()
            }
        }
    }
}
