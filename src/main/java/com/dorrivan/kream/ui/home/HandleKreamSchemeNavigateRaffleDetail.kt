/*
 * Posts a NavigateRaffleDetail side effect that passes the given event id as productRaffleId,
 * without changing state.
 */
package com.dorrivan.kream.ui.home

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HomeState, HomeNavigation>.navigateRaffleDetail(eventId: Int) {
    postSideEffect(HomeNavigation.NavigateRaffleDetail(productRaffleId = eventId))
}
