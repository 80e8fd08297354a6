/*
 * Forwards a product click, with its optional position and its card, to the callback, adding the
 * stored index as the last argument.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard
import com.dorrivan.kream.models.product.Product

internal class RecommendationProductAction(
    private val onProductClick: (Int?, Product, RecommendationCard, Int) -> Unit,
    private val index: Int
) {
    fun invokeProduct(pos: Int?, product: Product, card: RecommendationCard) {
        onProductClick(pos, product, card, index)
    }
}
