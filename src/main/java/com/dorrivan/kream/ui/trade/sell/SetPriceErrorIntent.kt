/*
 * Orbit intent extension that writes the given flag into isPriceError, copying the rest of the
 * sell state unchanged.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<SellProductState, SellProductNavigation>.setPriceError(
    isPriceError: Boolean
): Unit = reduce {
    state.copy(isPriceError = isPriceError)
}
