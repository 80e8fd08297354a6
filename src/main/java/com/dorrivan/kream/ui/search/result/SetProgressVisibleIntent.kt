/*
 * Lets an Orbit intent block set progressVisible by reducing state through
 * SetProgressVisibleReducer.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SearchProductState, SideEffect>.setProgressVisible(progressVisible: Boolean) =
    reduce(SetProgressVisibleReducer(progressVisible))
