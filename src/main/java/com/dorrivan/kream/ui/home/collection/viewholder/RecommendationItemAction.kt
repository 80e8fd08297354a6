/*
 * Forwards a clicked card to the card-click callback with its fixed index appended.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard

private class RecommendationItemAction(
    private val onCardClick: (RecommendationCard, Int) -> Unit,
    private val index: Int
) {
    fun invokeItem(item: RecommendationCard) {
        onCardClick(item, index)
    }
}
