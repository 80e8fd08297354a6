/*
 * Moves the list to a target item, either at once or after more items load.
 */
package com.dorrivan.kream.ui.exhibition

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.scrollToDestinationItem(
    currentIndex: Int,
    destinationIndex: Int,
    viewModel: ExhibitionViewModel,
    clickIndex: Int,
    offsetY: Int
) {
    // Strict comparison: equal indices take the pending branch.
    if (currentIndex > destinationIndex) {
        // A direct scroll is possible, so any stored pending destination is cleared.
        viewModel.setExhibitionState(null)
        postSideEffect(ExhibitionEvent.ScrollToDestinationItem(destinationIndex, clickIndex, offsetY))
    } else {
        // Destination is beyond the current items; keep it pending.
        viewModel.setExhibitionState(
            PendingDestinationItem(
                destinationIndex,
                clickIndex,
                offsetY
            )
        )
        // For example, currentIndex 20 and destinationIndex 25 store the pending destination and
        // scroll to 19.
        postSideEffect(
            ExhibitionEvent.ScrollToTriggerPagination(currentIndex - 1)
        )
    }
}
