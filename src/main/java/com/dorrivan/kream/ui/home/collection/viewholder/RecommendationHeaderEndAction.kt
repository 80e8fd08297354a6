/*
 * Reports the currently selected card, together with the pager's current page, to the card-click
 * callback.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.ui.stable.RecommendationCard

internal class RecommendationHeaderEndAction(
    private val onCardClick: (RecommendationCard, Int) -> Unit,
    private val pagerState: PagerState,
    private val selectedCard: MutableState<RecommendationCard?>
) {
    operator fun invoke() {
        // selectedCard must be non-null when this is invoked, or the !! throws.
        onCardClick(selectedCard.value!!, pagerState.currentPage)
    }
}
