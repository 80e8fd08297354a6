/*
 * Orbit intent step that only posts a RaffleRemoved side effect for the product and leaves the
 * state unchanged.
 */
package com.dorrivan.kream.ui.saved

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<SavedTabState, SavedTabEvent>.reduceRaffleRemoved(
    productId: Int
) {
    postSideEffect(SavedTabEvent.RaffleRemoved(productId))
}
