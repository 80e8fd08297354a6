/*
 * Takes the same four arguments as the four-argument card click callback, an integer, product,
 * card and integer, and ignores all of them.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard
import com.dorrivan.kream.models.product.Product

private object HomeRecommendationContainerShimmerPreview4 : Function4<Int, Product, RecommendationCard, Int, Unit> {
    override fun invoke(p1: Int, p2: Product, p3: RecommendationCard, p4: Int) {
    }
}
