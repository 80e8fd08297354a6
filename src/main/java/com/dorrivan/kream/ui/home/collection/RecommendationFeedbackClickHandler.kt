/*
 * Forwards a recommendation card click to a callback that takes the collection index, the
 * collection id and the card. It then logs a menu click for the same card.
 */
package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.tracker.util.clickMenu

/**
 * Handles a click on a recommendation card and logs it as a menu click.
 */
internal class RecommendationFeedbackClickHandler(
    private val onRecommendationClick: Function3<Int, String?, RecommendationCard, Unit>,
    private val analytics: EventTracker,
    private val pageName: String,
) : Function4<Int, String?, RecommendationCard, Int, Unit> {
    override fun invoke(p1: Int, p2: String?, p3: RecommendationCard, p4: Int) =
        onRecommendationItemClick(p1, p2, p3, p4)

    fun onRecommendationItemClick(
        collectionIndex: Int,
        collectionId: String?,
        card: RecommendationCard,
        itemIndex: Int
    ) {
        // The callback runs before logging and does not receive itemIndex.
        onRecommendationClick(collectionIndex, collectionId, card)
        // collectionPosition is taken from itemIndex plus one, not from collectionIndex, so
        // itemIndex 0 logs position 1.
        analytics.clickMenu(
            pageName = pageName,
            collectionId = collectionId,
            collectionTitle = card.title,
            collectionSubtitle = card.subtitle,
            collectionPosition = itemIndex + 1,
        )
    }
}
