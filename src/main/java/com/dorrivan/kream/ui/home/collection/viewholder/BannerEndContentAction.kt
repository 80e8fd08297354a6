/*
 * Wraps one card and a card callback into a no-argument action that passes that card to the
 * callback when invoked.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationCard

private class BannerEndContentAction(
    private val onClick: Function1<RecommendationCard, Unit>,
    private val card: RecommendationCard
) : Function0<Unit> {
    override fun invoke() {
        onClick(card)
    }
}
