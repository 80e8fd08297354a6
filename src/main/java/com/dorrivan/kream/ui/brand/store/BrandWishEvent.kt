/*
 * Posts a one-off navigation side effect to the login/signup screen from an Orbit intent.
 */
package com.dorrivan.kream.ui.brand.store

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandStoreState, BrandStoreEvent>.postBrandWishLoginSignup() {
    postSideEffect(BrandStoreEvent.NavigateLoginSignup)
}
