/*
 * A title-bind callback that does nothing while shimmering.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard

object ShimmerOnBindTitle : Function2<String, RecommendationCard,Unit> {
    override fun invoke(p1: String, p2: RecommendationCard) {
    }
}
