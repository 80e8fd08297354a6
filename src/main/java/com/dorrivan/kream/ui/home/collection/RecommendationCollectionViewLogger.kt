/*
 * Records a collection view event for a recommendation card on each call. It calls no navigation
 * callback and keeps no state.
 */
package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.tracker.util.viewCollection

/**
 * Logs that a recommendation collection was shown.
 */
internal class RecommendationCollectionViewLogger(
    private val analytics: EventTracker,
    private val pageName: String,
) : Function3<String?, RecommendationCard, Int, Unit> {
    override fun invoke(p1: String?, p2: RecommendationCard, p3: Int) =
        onRecommendationCollectionBind(p1, p2, p3)

    fun onRecommendationCollectionBind(
        collectionId: String?,
        card: RecommendationCard,
        collectionIndex: Int
    ) {
        // productIds lists each entry's id in entry order and is null when the card has no
        // entries. parrentId is null without feedback. collectionIndex 0 logs position 1.
        analytics.viewCollection(
            pageName = pageName,
            collectionId = collectionId,
            collectionTitle = card.title,
            collectionSubtitle = card.subtitle,
            collectionPosition = collectionIndex + 1,
            productIds = card.entries?.map { it.id },
            parrentId = card.feedback?.parentId,
        )
    }
}
