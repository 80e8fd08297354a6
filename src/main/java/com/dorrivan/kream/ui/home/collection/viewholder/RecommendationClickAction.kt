/*
 * Turns a three-argument product click callback into a no-argument action that passes the captured
 * index, the entry's product as read at invocation, and the captured card.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard
import app.ui.stable.RecommendationEntry
import com.dorrivan.kream.models.product.Product

private class RecommendationClickAction(
    private val onClick: Function3<Int, Product, RecommendationCard, Unit>,
    private val index: Int,
    private val entry: RecommendationEntry,
    private val card: RecommendationCard
) : Function0<Unit> {
    override fun invoke() {
        onClick(index, entry.product, card)
    }
}
