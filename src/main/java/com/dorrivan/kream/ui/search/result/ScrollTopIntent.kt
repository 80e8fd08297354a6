/*
 * Extension for Orbit intent blocks that posts the ScrollTop side effect without changing any
 * state.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SearchProductState, SideEffect>.scrollTop() =
    postSideEffect(SideEffect.ScrollTop)
