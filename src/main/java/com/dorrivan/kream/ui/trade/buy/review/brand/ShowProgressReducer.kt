/*
 * Reducer that switches the state's progress field to a shown ProgressState and keeps all other
 * fields.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ShowProgressReducer : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {
    override operator fun invoke(context: SimpleContext<BuyBrandProductReviewState>): BuyBrandProductReviewState {
        // Everything else in state is kept, so this pairs with HideProgressReducer around a
        // long-running request.
        return context.state.copy(progressInfo = ProgressState.ShowProgress(true))
    }
}
