/*
 * Reducer that keeps every other state field and only switches the progress indicator to hidden;
 * ReviewBidCollector applies it before handling each result.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

object HideProgressReducer : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {
    override fun invoke(context: SimpleContext<BuyBrandProductReviewState>): BuyBrandProductReviewState {
        return context.state.copy(progressInfo = ProgressState.HideProgress)
    }
}
