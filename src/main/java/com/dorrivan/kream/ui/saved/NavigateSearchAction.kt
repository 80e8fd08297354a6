/*
 * Posts a NavigateSearch side effect carrying the given URI and leaves the tab state unchanged.
 */
package com.dorrivan.kream.ui.saved

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun navigateSearchAction(
    uri: Uri,
    context: SimpleSyntax<SavedTabState, SavedTabEvent>
) {
    context.postSideEffect(SavedTabEvent.NavigateSearch(uri))
}
