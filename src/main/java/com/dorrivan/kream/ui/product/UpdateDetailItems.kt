/*
 * Orbit intent helper that applies DetailItemsReducer, so the passed items only decide whether
 * progress is shown.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProductDetailState, ProductDetailSideEffect>.updateDetailItems(
    items: ArrayList<ProductDetailCommonItemType>
) {
    reduce(DetailItemsReducer(items))
}
