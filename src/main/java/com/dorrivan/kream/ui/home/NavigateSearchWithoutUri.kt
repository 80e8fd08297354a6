package com.dorrivan.kream.ui.home

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<HomeState, HomeNavigation>.navigateSearchWithoutUri() {
    // Posts the same effect as navigateSearch, but with keywordUri null.
    postSideEffect(HomeNavigation.NavigateSearch(keywordUri = null))
}
