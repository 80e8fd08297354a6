/*
 * Binds a fixed container index to label clicks, so callers pass only the label and the card.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard

internal class RecommendationContainerItemClick(
    private val onLabelClick: (String, RecommendationCard, Int) -> Unit,
    private val index: Int
) {
    fun onItemClick(label: String, card: RecommendationCard) {
        onLabelClick(label, card, index)
    }
}
