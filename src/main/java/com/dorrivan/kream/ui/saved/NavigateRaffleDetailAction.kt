/*
 * Posts a raffle-detail navigation side effect for the given product id and leaves the state
 * unchanged.
 */
package com.dorrivan.kream.ui.saved

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SavedTabState, SavedTabEvent>.navigateRaffleDetailAction(
    productId: Int,
) {
    postSideEffect(SavedTabEvent.NavigateRaffleDetail(productId))
}
