/*
 * Shows or hides the progress indicator by copying the state with only that flag changed.
 */
package com.dorrivan.kream.ui.exhibition

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.setProgressVisible(isVisible: Boolean) {
    reduce {
        state.copy(isProgressVisible = isVisible)
    }
}
