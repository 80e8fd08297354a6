/*
 * Lists the one-time events the brand feed screen sends out: navigation requests, snackbar and
 * progress-bar changes, sharing, and the result of saving a brand. Because it is a sealed
 * interface, a when over it can cover every case without an else branch.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.TrendingKeyword

sealed interface BrandSideEffect {
    /**
     * messageId defaults to null, so going back needs no message.
     */
    @StabilityInferred(parameters = 1)
    data class NavigateBack(
        val messageId: Int? = null
    ) : BrandSideEffect

    @StabilityInferred(parameters = 1)
    data class NavigateTab(
        val tabId: Int,
        val smoothScroll: Boolean
    ) : BrandSideEffect

    /**
     * brandLogoUrl may be null, so this event can be sent for a brand that has no logo.
     */
    @StabilityInferred(parameters = 1)
    data class NavigateWishUsers(
        val brandName: String,
        val isFollowing: Boolean,
        val brandLogoUrl: String?,
    ) : BrandSideEffect

    @StabilityInferred(parameters = 1)
    data object NavigateLoginSignup : BrandSideEffect

    @StabilityInferred(parameters = 1)
    data class NavigateStyle(
        val brandName: String
    ) : BrandSideEffect

    @StabilityInferred(parameters = 0)
    data class NavigateKeywordItem(
        val item: TrendingKeyword
    ) : BrandSideEffect

    @StabilityInferred(parameters = 0)
    data class ShowSnackBar(
        val snackBarItem: SnackBarItem
    ) : BrandSideEffect

    /**
     * One event covers both cases: true shows the bar and false hides it.
     */
    @StabilityInferred(parameters = 1)
    data class ShowProgressBar(val show: Boolean) : BrandSideEffect

    @StabilityInferred(parameters = 1)
    data object ShareBrand : BrandSideEffect

    /**
     * A brand save's result (BrandViewModel.postBrandWish): wish says whether it was a save or an
     * unsave, brandId names the brand.
     */
    data class PostBrandWishResult(
        val wish: Boolean,
        val brandId: String,
        val result: Result<com.dorrivan.kream.models.product.BrandWishResponse>
    ) : BrandSideEffect
}
