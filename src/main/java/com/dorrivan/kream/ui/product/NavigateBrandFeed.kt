/*
 * Posts an OpenUrl side effect with the given URL and leaves the state unchanged.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<ProductDetailState, ProductEvent>.navigateBrandFeed(url: String) {
    postSideEffect(ProductEvent.OpenUrl(url))
}
