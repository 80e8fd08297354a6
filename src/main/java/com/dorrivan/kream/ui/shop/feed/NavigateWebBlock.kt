/*
 * Posts a web-scheme side effect with the captured URL string, passed on as given with no parsing
 * or checks.
 */
package com.dorrivan.kream.ui.shop.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class NavigateWebBlock(
    private val url: String
) {
    suspend operator fun invoke(ctx: SimpleSyntax<ShopFeedState, ShopFeedAction>) {
        ctx.postSideEffect(ShopFeedAction.WebScheme(url))
    }
}
