/*
 * Opens the recommendation feedback bottom sheet for one card. It packs the container id and title
 * with the card's title, id, feedback and banner into a UI model, then posts that model as a side
 * effect.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.ui.home.collection.view.RecommendationFeedbackUiModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.ui.stable.RecommendationCard

internal class OnClickRecommendationFeedbackLambda(
    private val containerId: Int,
    private val containerTitle: String?,
    private val card: RecommendationCard
) {
    suspend operator fun invoke(context: SimpleSyntax<HomeCollectionState, CollectionEffect>) {
        // The card must have both feedback and banner set. If either is null, the !! throws before
        // any side effect is posted.
        val model = RecommendationFeedbackUiModel(
            containerId,
            containerTitle,
            card.title,
            card.id,
            card.feedback!!,
            card.banner!!
        )
        context.postSideEffect(CollectionEffect.ShowRecommendationFeedbackBottomSheet(model))
    }
}
