package com.dorrivan.kream.ui.brand.feed

import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice

/**
 * What BrandFeedViewModel asks its screen (BrandFeedFragment) to do: each subtype is one side
 * effect the view model and its intents post.
 */
sealed interface BrandFeedSideEffect {
    /** A brand tab's page failed to load (an unknown tab, say). */
    data class ShowError(val throwable: Throwable) : BrandFeedSideEffect

    data object NavigateLoginSignUp : BrandFeedSideEffect

    /** The product's style feed. */
    data class NavigateProductFeed(val productId: Int) : BrandFeedSideEffect

    data class NavigateProductDetail(val productId: Int, val option: String?) : BrandFeedSideEffect

    data class ShowSortingOptions(val selected: SortingChoice, val choices: List<SortingChoice>) :
        BrandFeedSideEffect

    data class ShowSnackBar(val item: SnackBarItem) : BrandFeedSideEffect

    /** The quick filter row is to show this filter map. */
    data class UpdateQuickFilter(val filters: Map<String, String>) : BrandFeedSideEffect

    /** The wish sheet for a product with options. */
    data class ShowWishOptions(val product: Product, val params: Map<String, Any>) :
        BrandFeedSideEffect

    data class NavigateProductFilter(val bundle: Bundle) : BrandFeedSideEffect

    data class NavigateWeb(val url: String) : BrandFeedSideEffect

    data class WishUpdated(val productId: Int, val options: List<ProductOption>) : BrandFeedSideEffect
}
