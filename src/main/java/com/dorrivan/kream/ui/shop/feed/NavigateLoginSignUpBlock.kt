/*
 * Posts the login/sign-up navigation side effect from an Orbit intent, without reading or changing
 * the current state.
 */
package com.dorrivan.kream.ui.shop.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class NavigateLoginSignUpBlock {
    suspend operator fun invoke(ctx: SimpleSyntax<ShopFeedState, ShopFeedAction>) {
        ctx.postSideEffect(ShopFeedAction.NavigateLoginSignup)
    }
}
