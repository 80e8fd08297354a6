/*
 * Reducer that switches the state's progress field to hidden and leaves every other field as it
 * was.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object HideProgressReducer : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {
    override operator fun invoke(context: SimpleContext<BuyBrandProductReviewState>): BuyBrandProductReviewState {
        // copy keeps every other field, so only the progress indicator changes.
        return context.state.copy(progressInfo = ProgressState.HideProgress)
    }

}
