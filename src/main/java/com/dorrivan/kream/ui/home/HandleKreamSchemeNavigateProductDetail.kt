/*
 * Posts a NavigateProductDetail side effect carrying the given event id; home state is left
 * unchanged.
 */
package com.dorrivan.kream.ui.home

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HomeState, HomeNavigation>.navigateProductDetail(
    eventId: Int
) {
    postSideEffect(HomeNavigation.NavigateProductDetail(eventId = eventId))
}
