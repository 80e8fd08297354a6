/*
 * Opens the agreement sheet with the first section of the loaded review ask.
 */
package com.dorrivan.kream.ui.trade.sell.review

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun showAgreementBottomSheetAction(
    container: SimpleSyntax<SellProductReviewState, SellReviewEffect>,
) {
    // Does nothing if no ask is loaded or its sections are absent or empty.
    container.state.reviewAsk?.sections?.firstOrNull()?.let { section ->
        container.postSideEffect(SellReviewEffect.ShowTransactionAgreementBottomSheet(section))
    }
}
