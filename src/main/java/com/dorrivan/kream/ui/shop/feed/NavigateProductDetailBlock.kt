/*
 * Emits a product-detail navigation side effect that carries the product id and option string
 * captured at construction, unchanged.
 */
package com.dorrivan.kream.ui.shop.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class NavigateProductDetailBlock(
    private val productId: Int,
    private val option: String
) {
    suspend operator fun invoke(ctx: SimpleSyntax<ShopFeedState, ShopFeedAction>) {
        ctx.postSideEffect(ShopFeedAction.NavigateProductDetail(productId, option))
    }
}
