/*
 * Posts NavigateToPath with the path passed through unchanged, leaving the state untouched.
 */
package com.dorrivan.kream.ui.brand.store

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandStoreFeedState, BrandStoreEffect>.navigateWebEffect(
    path: String,
) {
    postSideEffect(BrandStoreEffect.NavigateToPath(path))
}
