/*
 * Builds a reducer that stores a fetched review bid, derives the point amount and clears the dirty
 * flag.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.models.market.ReviewBid
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import kotlin.math.abs

internal fun updateReviewBid(
    it: ReviewBid,
): SimpleContext<BuyProductReviewState>.() -> BuyProductReviewState =
    {
        state.copy(
            reviewBid = it,
            pointAmount = it.minPrice?.let { price -> abs(price) },
            isReviewDirty = false
        )
    }
