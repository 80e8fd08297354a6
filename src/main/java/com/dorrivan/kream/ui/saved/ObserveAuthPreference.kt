/*
 * Reloads the saved-tab model each time its auth preference emits a change.
 */
package com.dorrivan.kream.ui.saved

private suspend fun observeAuthPreference(model: SavedFragmentViewModel) {
    model.authPreference
        .changes()
        .collect { model.reload() }
}
