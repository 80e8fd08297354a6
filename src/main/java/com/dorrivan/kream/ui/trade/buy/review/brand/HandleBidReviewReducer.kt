/*
 * Turns a product detail into review state, taking each bid from the detail when it is that bid
 * type.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import app.market.model.ProductDetail
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.ReviewBid
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import kotlin.math.abs

class HandleBidReviewReducer(
    private val productDetail: ProductDetail,
    private val viewModel: BuyBrandProductReviewViewModel
) : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {
    override fun invoke(context: SimpleContext<BuyBrandProductReviewState>): BuyBrandProductReviewState {
        val state = context.state

        // Otherwise each bid falls back to the one already in the view model's state.
        val previewBid = (productDetail as? PreviewBid) ?: viewModel.state.previewBid
        val bid = (productDetail as? ReviewBid) ?: viewModel.state.reviewBid

        val minPrice = productDetail.minPrice
        // abs maps a minPrice of -3000 to point 3000, and null stays null; a ReviewBid detail
        // clears biddingNotice.
        return state.copy(
            point = minPrice?.let { abs(it) },
            reviewBid = bid,
            previewBid = previewBid,
            biddingNotice = productDetail !is ReviewBid
        )
    }
}
