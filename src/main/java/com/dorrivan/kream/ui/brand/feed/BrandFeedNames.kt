package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.BrandHeader
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.TrendingKeyword
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.handleError

/** The names the brand page's separate steps read, beside the built ones. */
internal val BrandFeedFragment.brandFeedViewModel: BrandFeedViewModel get() = viewModel

internal fun BrandFeedFragment.wishUpdated(productId: Int, options: List<ProductOption>) =
    updateWishOptions(productId, options)

internal fun BrandFeedFragment.renderState(state: BrandFeedState) = applyState(state)

/** The paging refresh (the swipe's second step). */
internal fun BrandFeedViewModel.refresh() = invalidatePaging()

internal val BrandHeader.isFollowingAlias: Boolean? get() = isFollowing

internal val BrandHeader.counterAlias: ProductBrandCounter? get() = counter

internal val BrandHeader.trendingAlias: List<TrendingKeyword>? get() = trending

internal val ProductBrandCounter.savedUsersValue: List<SocialUser>? get() = savedUserList

internal val SocialUser.profileImage: String? get() = profileImageUrl

/** The forms the paging error step (LoadStateCollector, ErrorHandlerCallback) names: the error handler as `callback`, and leaving the screen. */
internal fun ErrorBody?.handleError(callback: (ErrorBody?) -> Boolean) = handleError(errorHandler = callback)

internal fun BrandFeedFragment.goBack() = closeScreen()
