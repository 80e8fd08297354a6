/*
 * Posts a WishUpdated side effect that holds the product id and its options. It can only be called
 * from an Orbit SimpleSyntax block, such as intent.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.ProductOption
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.postWishUpdated(
    productId: Int, options: List<ProductOption>
) {
    postSideEffect(BrandFeedSideEffect.WishUpdated(productId, options))
}
