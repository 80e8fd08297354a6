/*
 * Posts a ShowTitle side effect with a URL and a visibility flag for the view to act on.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun navigateWeb(
    context: SimpleSyntax<ProductDetailState, ProductEvent2>,
    url: String,
    visible: Boolean
) {
    context.postSideEffect(ProductEvent2.ShowTitle(url, visible))
}
