/*
 * Turns the outcome of a recommendation feedback request, received as a Flow emission, into UI
 * updates. On success the parsed container is posted to the view and its first page is requested,
 * or the container at position is hidden when parsing yields nothing; a failure goes to the shared
 * error handler.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.R
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.showToast
import app.ui.stable.CardParser
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Handles the result of sending recommendation feedback: updates or hides the
 * recommendation container and reports failures.
 */
@Suppress("UNCHECKED_CAST")
class RecommendationFeedbackCollector<T : Any>(
    private val viewModel: HomeCollectionViewModel,
    private val position: Int,
    private val simpleContext: SimpleSyntax<HomeCollectionState, CollectionEffect>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<HomeCardContainer>
        // A success always ends in the feedback toast, whether or not a container was parsed.
        if(result.isSuccess){
            val recommendationContainer = CardParser.parse(result.getOrThrow(), true)
            if(recommendationContainer != null){
                simpleContext.postSideEffect(
                    CollectionEffect.RecommendationContainerUpdated(
                        recommendationContainer
                    )
                )
                // Paging starts at 0, and the callback gets the same position this collector was
                // built with.
                viewModel.requestRecommendationPage(
                    container = recommendationContainer,
                    pageNum = 0,
                    callback = RecommendationPageCallback(
                        viewModel = viewModel,
                        position = position
                    )
                )
            } else {
                viewModel.hideRecommendationContainerOf(position)
            }
            showToast(R.string.recommendationFeedbackMessage)
        }
        // Only a failed Result carries an exception, so this never runs after the success branch.
        result.exceptionOrNull()?.let {
            handleError(fromThrowable(it))
        }
    }
}
