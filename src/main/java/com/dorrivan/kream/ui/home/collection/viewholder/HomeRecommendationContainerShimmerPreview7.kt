/*
 * Accepts a string, a card and an integer and does nothing with any of them.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard

private object HomeRecommendationContainerShimmerPreview7 : Function3<String, RecommendationCard, Int, Unit> {
    override fun invoke(p1: String, p2: RecommendationCard, p3: Int) {
    }
}
