/*
 * Reduces the state with ResetMoveLambda to clear the related item's pending move flag.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.resetMove(): Unit =
    reduce(ResetMoveLambda)
