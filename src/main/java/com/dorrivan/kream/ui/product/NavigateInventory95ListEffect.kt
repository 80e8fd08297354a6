/*
 * Posts ItemUpdated with the position, option and checked flag passed straight through; the
 * container state is neither read nor changed.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<ProductDetailState, ProductEvent2>.navigateInventory95ListEffect(
    position: Int,
    option: String,
    checked: Boolean,
) {
    postSideEffect(ProductEvent2.ItemUpdated(position = position, option = option, checked = checked))
}
