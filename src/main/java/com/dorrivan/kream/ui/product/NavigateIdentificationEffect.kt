/*
 * Posts the NavigateIdentification side effect; the container state is neither read nor changed.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<ProductDetailState, ProductEvent2>.navigateIdentificationEffect() {
    postSideEffect(ProductEvent2.NavigateIdentification)
}
