/*
 * Sets the current product's market change value and change percentage to zero and marks detail
 * items as loading. When there is no product, product stays null.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object LoadOtherProductReducer : (SimpleContext<ProductDetailState>) -> ProductDetailState {
    override fun invoke(context: SimpleContext<ProductDetailState>): ProductDetailState = context.state.copy(
        product = context.state.productOrNull?.copy(
            market = context.state.productOrNull?.market?.copy(
                changeValue = 0.0,
                changePercentage = 0.0f
            )
        ),
        isDetailItemsLoading = true
    )
}
