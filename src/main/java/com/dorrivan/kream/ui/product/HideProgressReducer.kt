/*
 * Reducer for reduce that clears isProgressVisible and leaves every other state field unchanged;
 * it pairs with ShowProgressReducer.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object HideProgressReducer : (SimpleContext<ProductDetailState>) -> ProductDetailState {
    override fun invoke(context: SimpleContext<ProductDetailState>): ProductDetailState =
        context.state.copy(isProgressVisible = false)
}
