/*
 * Reports a checkbox change by posting SelectionChanged with the given position and checked flag,
 * without touching state.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<ProductDetailState, ProductEvent2>.navigateInventory95DetailEffect(
    position: Int,
    checked: Boolean,
) {
    postSideEffect(ProductEvent2.SelectionChanged(position = position, checked = checked))
}
