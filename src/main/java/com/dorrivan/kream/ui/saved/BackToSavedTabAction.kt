/*
 * Posts the BackToSavedTab side effect through the given Orbit context and leaves the tab state
 * unchanged.
 */
package com.dorrivan.kream.ui.saved

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun backToSavedTabAction(
    context: SimpleSyntax<SavedTabState, SavedTabEvent>
) {
    context.postSideEffect(SavedTabEvent.BackToSavedTab)
}
