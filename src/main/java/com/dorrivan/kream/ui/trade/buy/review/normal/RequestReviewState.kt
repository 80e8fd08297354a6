/*
 * Builds a reducer that marks the review dirty and shows progress only when applyDimmed is true.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun requestReviewState(applyDimmed: Boolean):
        SimpleContext<BuyProductReviewState>.() -> BuyProductReviewState = {
    state.copy(
        progressInfo = if (applyDimmed) ProgressState.ShowProgress() else state.progressInfo,
        isReviewDirty = true
    )
}
