/*
 * Reduces a loaded brand store tab's header into the screen state.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<BrandStoreState, BrandStoreEvent>.updateBrandStoreTabList(
    update: Result<PaginatedBrandStoreTab>
) {
    reduce {
        // On failure this is null, so isFollowing becomes false and the counter and profiles null.
        val paginatedBrandStoreTab = update.getOrNull()

        state.copy(
            isFollowing = paginatedBrandStoreTab?.headerValue?.isFollowingAlias ?: false,
            brandCounter = paginatedBrandStoreTab?.headerValue?.counterAlias,
            savedUserProfiles = paginatedBrandStoreTab?.headerValue?.counterAlias?.savedUsersValue?.map {
                // Missing images become empty strings, keeping one entry per saved user.
                it.profileImage ?: ""
            }
        )
    }
}
