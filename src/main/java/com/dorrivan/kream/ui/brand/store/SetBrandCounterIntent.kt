/*
 * Reducer that stores a brand counter and builds the saved users' profile image list from it.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.ProductBrandCounter
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetBrandCounterIntent(
    private val counter: ProductBrandCounter,
) : (SimpleContext<BrandStoreState>) -> BrandStoreState {

    override fun invoke(context: SimpleContext<BrandStoreState>): BrandStoreState {
        // A missing image becomes an empty string, so there is one entry per saved user, and null
        // savedUsers gives null.
        val savedUserProfiles = counter.savedUsers?.map { it.profileImage ?: "" }
        return context.state.copy(
            brandCounter = counter,
            savedUserProfiles = savedUserProfiles
        )
    }
}
