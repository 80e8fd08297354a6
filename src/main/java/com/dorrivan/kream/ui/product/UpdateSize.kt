/*
 * Orbit intent helper that reduces state through SizeReducer to record the chosen size.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProductDetailState, ProductDetailSideEffect>.updateSize(size: String) {
    reduce(SizeReducer(size))
}
