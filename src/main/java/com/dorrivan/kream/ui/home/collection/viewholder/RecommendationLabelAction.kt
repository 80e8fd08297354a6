/*
 * Forwards a clicked label and its card to the label callback, tagging them with the stored index.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard

private class RecommendationLabelAction(
    private val onLabelClick: (String, RecommendationCard, Int) -> Unit,
    private val index: Int
) {
    fun invokeLabelledItem(label: String, item: RecommendationCard) {
        onLabelClick(label, item, index)
    }
}
