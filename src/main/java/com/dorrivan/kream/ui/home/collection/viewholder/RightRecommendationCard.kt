/*
 * Looks up the right card of a two-card page at index * 2 + 1; for example, index 3 reads position
 * 7.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.HomeRecommendationContainer
import app.ui.stable.RecommendationCard

private class RightRecommendationCard(
    private val container: HomeRecommendationContainer,
    private val index: Int
) {
    operator fun invoke(): RecommendationCard? {
        // Returns null instead of throwing when that position is past the end of the list.
        return container.collectionsValue.getOrNull(index * 2 + 1)
    }
}
