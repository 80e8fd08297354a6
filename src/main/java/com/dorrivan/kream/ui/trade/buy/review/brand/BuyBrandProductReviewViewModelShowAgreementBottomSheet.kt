/*
 * Asks the UI to open the transaction agreement bottom sheet for the first top section of the
 * review bid.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>.showAgreementBottomSheet() {
    // Posts nothing if the bid, its sections list or a first section is missing, so an empty list
    // is also ignored.
    val reviewBid = state.reviewBid ?: return
    val topSections = reviewBid.topSections ?: return
    val section = topSections.firstOrNull() ?: return
    postSideEffect(
        BrandReviewAction.ShowTransactionAgreementBottomSheet(
            section = section
        )
    )
}
