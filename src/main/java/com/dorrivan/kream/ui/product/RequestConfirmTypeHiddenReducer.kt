/*
 * Reducer that clears the progress flag; the confirm collector applies it first for every emitted
 * result, whether success or failure.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object RequestConfirmTypeHiddenReducer : ((SimpleContext<ProductDetailState>) -> ProductDetailState) {
    override operator fun invoke(context: SimpleContext<ProductDetailState>) = context.state.copy(
            isProgressVisible = false
    )
}
