/*
 * Writes the argument id into both baseProductId and productId and sets currentOption from the
 * arguments, keeping the rest of the state. The args must be DefaultArgs.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class InitializeReducer(
    private val args: ProductDetailArgs
) : (SimpleContext<ProductDetailState>) -> ProductDetailState {
    override fun invoke(context: SimpleContext<ProductDetailState>): ProductDetailState = context.state.copy(
        baseProductId = (args as ProductDetailArgs.DefaultArgs).idOrMinusOne(),
        productId = args.idOrMinusOne(),
        currentOption = args.optionValue()
    )
}
