/*
 * Adapts a four-argument card click callback to three arguments by passing the three it receives
 * through unchanged and appending the index captured at construction as the last one.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard
import com.dorrivan.kream.models.product.Product

private class CollectionCardClickAction(
    private val onClick: Function4<Int, Product, RecommendationCard, Int, Unit>,
    private val index: Int
) : Function3<Int, Product, RecommendationCard, Unit> {

    override fun invoke(p1: Int, p2: Product, p3: RecommendationCard) {
        onClick(p1, p2, p3, index)
    }
}
