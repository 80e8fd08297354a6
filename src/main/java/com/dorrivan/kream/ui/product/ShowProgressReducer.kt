/*
 * Reducer that sets isProgressVisible to true and keeps the rest of the state; HideProgressReducer
 * undoes it.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ShowProgressReducer : (SimpleContext<ProductDetailState>) -> ProductDetailState {
    override fun invoke(context: SimpleContext<ProductDetailState>): ProductDetailState =
        context.state.copy(isProgressVisible = true)
}
