/*
 * Reducer that stores a fetched product in screen state while keeping all other fields of the
 * current state.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.models.product.Product
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetProductReducer(
    private val product: Product
) : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {
    override operator fun invoke(
        context: SimpleContext<BuyBrandProductReviewState>
    ): BuyBrandProductReviewState {
        // copy replaces only the product, so the progress and payment fields set by other reducers
        // stay as they were.
        return context.state.copy(product = product)
    }
}
