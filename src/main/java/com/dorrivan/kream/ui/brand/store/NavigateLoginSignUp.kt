/*
 * Posts the NavigateLoginSignUp effect for the view to act on and leaves the state unchanged.
 */
package com.dorrivan.kream.ui.brand.store

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandStoreFeedState, BrandStoreEffect>.navigateLoginSignUpEffect() {
    postSideEffect(BrandStoreEffect.NavigateLoginSignUp)
}
