/*
 * Turns a tap on a social feed item into a navigation side effect that carries the id of that
 * item's product.
 */
package com.dorrivan.kream.ui.shop.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class ClickSocialBlock(
    private val item: ShopFeedSocialItem
) {
    suspend operator fun invoke(ctx: SimpleSyntax<ShopFeedState, ShopFeedAction>) {
        ctx.postSideEffect(ShopFeedAction.NavigateProductFeed(item.product.id))
    }
}
