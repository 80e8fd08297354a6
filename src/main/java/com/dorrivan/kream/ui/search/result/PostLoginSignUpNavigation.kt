/*
 * Posts the NavigateLoginSignup side effect for the observing UI to handle; state is left
 * unchanged.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.postLoginSignUpNavigation() =
    postSideEffect(SearchProductAction.NavigateLoginSignup)
