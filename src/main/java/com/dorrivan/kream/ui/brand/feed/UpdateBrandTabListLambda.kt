/*
 * Folds a brand tab load Result into BrandState, copying header fields on success; on failure or a
 * missing header, isFollowing becomes false and the other three fields null.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.PaginatedBrandTab
import kotlin.Result
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdateBrandTabListLambda(private val result: Result<PaginatedBrandTab>) :
    suspend (SimpleSyntax<BrandState, BrandSideEffect>) -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<BrandState, BrandSideEffect>) {
        p1.reduce {
            // Null profile images map to empty strings, keeping one entry per saved user.
            state.copy(
                isFollowing = result.getOrNull()?.header?.isFollowingAlias ?: false,
                brandCounter = result.getOrNull()?.header?.counterAlias,
                trending = result.getOrNull()?.header?.trendingAlias,
                savedUserProfiles = result.getOrNull()?.header?.counterAlias?.savedUsersValue
                    ?.map { x -> x.profileImage ?: "" }
            )
        }
    }
}
