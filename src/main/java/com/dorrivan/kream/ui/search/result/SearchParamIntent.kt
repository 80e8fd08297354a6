/*
 * Posts the same ScrollTop side effect as scrollTop and leaves the search state unchanged.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SearchProductState, SideEffect>.searchParam() =
    postSideEffect(SideEffect.ScrollTop)
