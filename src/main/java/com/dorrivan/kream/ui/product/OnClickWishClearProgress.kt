/*
 * A state reducer that returns a copy of the product detail state with the progress indicator
 * shown.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

private object OnClickWishClearProgress :
    (SimpleContext<ProductDetailState>) -> ProductDetailState {
    override fun invoke(context: SimpleContext<ProductDetailState>): ProductDetailState {
        return context.state.copy(isProgressVisible = true)
    }
}
