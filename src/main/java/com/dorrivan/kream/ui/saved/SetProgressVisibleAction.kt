/*
 * Reduces the saved-tab state to a copy whose progress flag equals the given value.
 */
package com.dorrivan.kream.ui.saved

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SavedTabState, SavedTabEvent>.setProgressVisibleAction(
    visible: Boolean,
) {
    reduce { state.copy(isProgressVisible = visible) }
}
