/*
 * Reducer that always sets biddingNotice and, when asked, also shows the progress indicator.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class RequestProgressReducer(
    private val showProgress: Boolean
) : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {
    override fun invoke(context: SimpleContext<BuyBrandProductReviewState>): BuyBrandProductReviewState {
        // With showProgress false the current progress state is left as it is, so only
        // biddingNotice changes.
        return if (showProgress)
            context.state.copy(
                biddingNotice = true,
                progressInfo = ProgressState.ShowProgress()
            )
        else context.state.copy(biddingNotice = true)
    }
}
