/*
 * Builds the state after a successful brand wish response, marking the brand followed and copying
 * its counter.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.BrandWishResponse
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BrandWishReducer(
    private val response: BrandWishResponse
) : (SimpleContext<BrandStoreState>) -> BrandStoreState {
    /**
     * Missing profile images become empty strings, so there is one entry per saved user; a null
     * counter leaves the list null.
     */
    override fun invoke(context: SimpleContext<BrandStoreState>) = context.state.copy(
        isFollowing = true,
        brandCounter = response.counterValue,
        savedUserProfiles = response.counterValue?.savedUsersValue?.map { it.profileImage ?: "" }
    )
}
