/*
 * Orbit reducer that stores a fetched review ask in state and clears the dirty flag.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.models.market.ReviewAsk
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyReviewAsk(private val ask: ReviewAsk) :
    (SimpleContext<SellProductReviewState>) -> SellProductReviewState {
    /**
     * Keep-on-deferred becomes true only for a present, selected modal; a null modal gives false.
     */
    override fun invoke(context: SimpleContext<SellProductReviewState>): SellProductReviewState =
        context.state.copy(reviewAsk = ask,
            isReviewDirty = false,
            isKeepOnDeferred = ask.keepOnDeferredModal?.isSelected == true)
}
