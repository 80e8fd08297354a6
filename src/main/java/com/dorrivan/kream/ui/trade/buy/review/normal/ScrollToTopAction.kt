/*
 * Posts a scroll-to-top side effect through the given container without reading or changing any
 * state.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ScrollToTopAction {
    suspend operator fun invoke(container: SimpleSyntax<BuyProductReviewState, ReviewEvent>) {
        container.postSideEffect(ReviewEvent.ScrollToTopEvent)
    }
}
