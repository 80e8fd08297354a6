/*
 * Returns a copy of the current state whose subGroupData is replaced by the view model's tabs.
 */
package com.dorrivan.kream.ui.saved

import org.orbitmvi.orbit.syntax.simple.SimpleContext

fun changeSubGroupReducer(
    model: SavedFragmentViewModel,
    context: SimpleContext<SavedTabState>
): SavedTabState = context.state.copy(subGroupData = SavedFragmentViewModel.getTabs(model))
