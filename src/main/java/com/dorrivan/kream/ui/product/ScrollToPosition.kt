/*
 * Sets the state's scrollTo to the given position through a reducer, copying all other fields
 * unchanged.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProductDetailState, ProductEvent>.scrollToPosition(position: Int) {
    reduce {
        state.copy(scrollTo = position)
    }
}
