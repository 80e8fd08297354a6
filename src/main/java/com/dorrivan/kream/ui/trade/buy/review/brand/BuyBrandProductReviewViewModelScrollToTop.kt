/*
 * Posts a one-off ScrollToTop side effect through Orbit and leaves the screen state unchanged.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>.scrollToTop() {
    postSideEffect(
        BrandReviewAction.ScrollToTop
    )
}
