/*
 * Reducer that copies the current state with its exhibitions list replaced. LoadBrandStoreIntent
 * skips it when no exhibitions were loaded.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.ProductExhibition
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetExhibitionsIntent(
    private val exhibitions: List<ProductExhibition>,
) : (SimpleContext<BrandStoreState>) -> BrandStoreState {

    override fun invoke(context: SimpleContext<BrandStoreState>): BrandStoreState =
        context.state.copy(exhibitions = exhibitions)
}
