/*
 * Passes a recommendation feedback action to a single-string callback, then records a feedback
 * analytics event built from the card and both positions.
 */
package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import app.ui.stable.RecommendationCard
import com.dorrivan.kream.tracker.util.trackRecommendationFeedback

/**
 * Handles feedback on a recommendation card and logs it.
 */
internal class HomeCollectionAdapter24(
    private val onFeedbackClick: (String) -> Unit,
    private val analytics: EventTracker,
    private val pageName: String,
) : Function5<String, String?, Int, RecommendationCard, Int, Unit> {
    override fun invoke(p1: String, p2: String?, p3: Int, p4: RecommendationCard, p5: Int) =
        onRecommendationFeedbackClick(p1, p2, p3, p4, p5)

    fun onRecommendationFeedbackClick(
        action: String,
        collectionId: String?,
        collectionIndex: Int,
        card: RecommendationCard,
        itemIndex: Int
    ) {
        onFeedbackClick(action)
        // The action argument is not logged. The event's action comes from the card's feedback
        // parentId, which is null when the card has no feedback. Both positions are shifted by
        // one, so 0 logs as 1.
        analytics.trackRecommendationFeedback(
            action = card.feedback?.parentId,
            position = collectionIndex + 1,
            collectionId = collectionId,
            pageName = pageName,
            name = card.subtitle,
            contentName = card.title,
            contentPosition = itemIndex + 1,
        )
    }
}
