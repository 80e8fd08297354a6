/*
 * Reducer that copies the current state with brandStore replaced. LoadBrandStoreIntent applies it
 * only when a store was loaded.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.BrandStore
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetBrandStoreIntent(
    private val store: BrandStore,
) : (SimpleContext<BrandStoreState>) -> BrandStoreState {

    override fun invoke(context: SimpleContext<BrandStoreState>): BrandStoreState =
        context.state.copy(brandStore = store)
}
