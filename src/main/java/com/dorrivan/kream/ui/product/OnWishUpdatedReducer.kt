/*
 * Builds a new product detail state whose product carries the given wish options, with every other
 * field copied from the current state.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.ProductOption
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class OnWishUpdatedReducer(private val model: ProductDetailViewModel, private val options: List<ProductOption>?)
    : ((SimpleContext<ProductDetailState>) -> ProductDetailState) {
    override operator fun invoke(context: SimpleContext<ProductDetailState>): ProductDetailState {
        // The product is read from the view model's state; when that state has no product, the
        // copied state's product becomes null.
        return context.state.copy(
                product = (model.getState() as ProductDetailState).productOrNull?.withWishOptions(options)
        )
    }
}
