/*
 * Supplies the card at a fixed index of the container's collections, read again on each call, and
 * returns null rather than failing when that index is out of range.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.HomeRecommendationContainer
import app.ui.stable.RecommendationCard

private class CollectionCardProvider(
    private val container: HomeRecommendationContainer,
    private val index: Int
) : Function0<RecommendationCard?> {
    override fun invoke(): RecommendationCard? {
        return container.collectionsValue.getOrNull(index)
    }
}
