package com.dorrivan.kream.ui.home.raffle

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The raffleId is forwarded unchanged; state is never touched.
 */
suspend fun SimpleSyntax<RaffleState, RaffleUiEvent>.navigateRaffleDetail(raffleId: Int) {
    postSideEffect(RaffleUiEvent.NavigateRaffleDetail(raffleId))
}
