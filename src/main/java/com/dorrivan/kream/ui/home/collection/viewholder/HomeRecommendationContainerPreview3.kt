/*
 * Accepts a card and an integer and does nothing with either of them.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard

private object HomeRecommendationContainerPreview3 : Function2<RecommendationCard, Int, Unit> {
    override fun invoke(p1: RecommendationCard, p2: Int) {
    }
}
