/*
 * Lets an Orbit intent block set the canScrollBackward flag by reducing state through
 * SetCanScrollBackwardReducer.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SearchProductState, SideEffect>.setCanScrollBackward(canScrollBackward: Boolean) =
    reduce(SetCanScrollBackwardReducer(canScrollBackward))
