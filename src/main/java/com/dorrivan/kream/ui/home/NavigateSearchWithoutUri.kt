/*
 * Opens search without a keyword by posting NavigateSearch with a null uri; state is unchanged.
 */
package com.dorrivan.kream.ui.home

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HomeState, HomeNavigation>.navigateSearchWithoutUri() {
    postSideEffect(HomeNavigation.NavigateSearch(uri = null))
}
