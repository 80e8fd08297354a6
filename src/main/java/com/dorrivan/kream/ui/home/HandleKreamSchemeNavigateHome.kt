/*
 * Posts the NavigateHome side effect from the home container without changing state.
 */
package com.dorrivan.kream.ui.home

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HomeState, HomeNavigation>.navigateHome() {
    postSideEffect(HomeNavigation.NavigateHome)
}
