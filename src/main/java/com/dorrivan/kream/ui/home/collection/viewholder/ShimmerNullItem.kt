/*
 * Stands in for a card while shimmering and always gives no card.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard

object ShimmerNullItem : Function0<RecommendationCard?> {
    override fun invoke(): RecommendationCard? {
        return null
    }
}
