package com.dorrivan.kream.ui.home.raffle

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The productId is forwarded unchanged; state is never touched.
 */
suspend fun SimpleSyntax<RaffleState, RaffleUiEvent>.navigateProductDetail(productId: Int) {
    postSideEffect(RaffleUiEvent.NavigateProductDetail(productId))
}
