package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.models.product.ProductFilterResponse

// The names the shop feed's separate pieces call, beside the declared ones.

/** A tab's trending keywords. */
internal val ProductFilterResponse.trendingKeywords get() = trending

/** The progress flag under the name the separate reducer ProgressVisibleReducer copies it by. */
internal fun ShopFeedState.copy(progressVisible: Boolean) = copy(isProgressVisible = progressVisible)
