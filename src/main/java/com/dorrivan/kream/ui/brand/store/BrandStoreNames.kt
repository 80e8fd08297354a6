/*
 * Exposes members of the feed fragment, the feed view model, the counter, the wish response, the
 * user and the header under other names. Each getter or function returns its underlying member
 * unchanged and adds no logic or state.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.BrandStoreHeader
import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.shop.feed.FeedItem

/** The names the brand store's separate steps read, beside the built ones. */
internal val FeedItem.FilterItem.keyAlias: String? get() = key

internal fun BrandStoreFeedFragment.getPageName(): String = pageName

internal fun BrandStoreFeedViewModel.getTabKey(): String = tabKey

internal fun BrandStoreFeedFragment.renderState(state: BrandStoreFeedState) = render(state)

/**
 * This and savedUsersValue both return the same savedUserList.
 */
internal val ProductBrandCounter.savedUsers: List<SocialUser>? get() = savedUserList

internal val ProductBrandCounter.savedUsersValue: List<SocialUser>? get() = savedUserList

internal val BrandWishResponse.counterValue: ProductBrandCounter? get() = counter

internal val SocialUser.profileImage: String? get() = profileImageUrl

internal val PaginatedBrandStoreTab.headerValue: BrandStoreHeader? get() = header

/**
 * The flag is nullable. updateBrandStoreTabListBlock reads a missing flag as not following through
 * == true.
 */
internal val BrandStoreHeader.isFollowingAlias: Boolean? get() = isFollowing

internal val BrandStoreHeader.counterAlias: ProductBrandCounter? get() = counter
