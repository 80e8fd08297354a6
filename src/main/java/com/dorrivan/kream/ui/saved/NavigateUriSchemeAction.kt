/*
 * Emits the given URI as a navigation side effect for the saved tab and leaves the state
 * untouched.
 */
package com.dorrivan.kream.ui.saved

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SavedTabState, SavedTabEvent>.navigateUriSchemeAction(
    uri: Uri,
) {
    postSideEffect(SavedTabEvent.NavigateUriScheme(uri))
}
