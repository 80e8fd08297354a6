/*
 * Posts a side effect that opens an image viewer over the given URLs at the given starting
 * position, with an optional title. The position is passed through without being checked against
 * the list size.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateImageViewerIntent(
    private val imageUrls: List<String>,
    private val position: Int,
    private val title: String?
) {
    suspend operator fun invoke(scope: SimpleSyntax<InventorySellingDetailState, DetailEffect>) {
        scope.postSideEffect(
            DetailEffect.NavigateImageViewer(
                imageUrls = imageUrls,
                position = position,
                title = title
            )
        )
    }
}
