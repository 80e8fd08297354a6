/*
 * Reducer that sets currentOption to the given size and leaves every other state field unchanged.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SizeReducer(private val size: String) :
    (SimpleContext<ProductDetailState>) -> ProductDetailState {
    override fun invoke(context: SimpleContext<ProductDetailState>) =
        context.state.copy(currentOption = size)
}
