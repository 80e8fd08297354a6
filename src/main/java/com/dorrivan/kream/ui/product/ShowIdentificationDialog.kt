/*
 * Posts a ToggleVisibility side effect that carries the given flag. The state itself is left
 * unchanged.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductDetailState, ProductDetailSideEffect>.showIdentificationDialog(visible: Boolean) {
    postSideEffect(ProductDetailSideEffect.ToggleVisibility(visible))
}
