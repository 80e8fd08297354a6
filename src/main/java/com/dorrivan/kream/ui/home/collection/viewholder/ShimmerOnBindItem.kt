/*
 * A product-bind callback for the shimmer state that ignores all of its arguments.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard
import com.dorrivan.kream.models.product.Product

object ShimmerOnBindItem : (Int, Product, RecommendationCard) -> Unit {
    override fun invoke(p1: Int, p2: Product, p3: RecommendationCard) {
    }
}
