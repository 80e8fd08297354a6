/*
 * Orbit reducer that returns a copy of the product detail state with the progress indicator flag
 * set.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

private object ShowProgress : (SimpleContext<ProductDetailState>) -> ProductDetailState {
    override fun invoke(
        containerContext: SimpleContext<ProductDetailState>
    ): ProductDetailState =
        containerContext.state.copy(isProgressVisible = true)
}
