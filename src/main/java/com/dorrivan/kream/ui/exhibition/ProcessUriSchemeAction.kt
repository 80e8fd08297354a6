/*
 * Forwards the destination URL unchanged as a side effect, so whatever collects exhibition events
 * handles it.
 */
package com.dorrivan.kream.ui.exhibition

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.processUriScheme(destinationUrl:String) = postSideEffect(ExhibitionEvent.ProcessUriScheme(destinationUrl))
