/*
 * A reducer that puts the given product into the detail state and rebuilds the three display
 * sections from it, keeping every other state field as it was.
 */
package com.dorrivan.kream.ui.product.inventory95

import com.dorrivan.kream.models.product.Inventory95Product
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class InvalidateProductReducer(
    private val product: Inventory95Product,
) : (SimpleContext<Inventory95DetailState>) -> Inventory95DetailState {

    override fun invoke(ctx: SimpleContext<Inventory95DetailState>): Inventory95DetailState {
        // The sections are built from the passed product, not from the product already held in
        // state.
        val (top, generic, bottom) = Inventory95DetailViewModel.buildSections(product)
        return ctx.state.copy(
            product = product,
            topDetailItems = top,
            genericDisplayItems = generic,
            bottomDetailItems = bottom,
        )
    }
}
