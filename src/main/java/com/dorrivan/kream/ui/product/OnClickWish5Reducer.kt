/*
 * Orbit reducer that returns a copy of the product detail state with the progress indicator
 * hidden.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object OnClickWish5Reducer : ((SimpleContext<ProductDetailState>) -> ProductDetailState) {
    override operator fun invoke(context: SimpleContext<ProductDetailState>) = context.state.copy(
            isProgressVisible = false
    )
}
