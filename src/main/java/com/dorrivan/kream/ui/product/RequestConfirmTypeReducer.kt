/*
 * Reducer that sets the progress flag to true, the counterpart of RequestConfirmTypeHiddenReducer,
 * copying all other state fields unchanged.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object RequestConfirmTypeReducer : ((SimpleContext<ProductDetailState>) -> ProductDetailState) {
    override operator fun invoke(context: SimpleContext<ProductDetailState>) = context.state.copy(
            isProgressVisible = true
    )
}
