/*
 * Posts a RecommendationContainerUpdated side effect for the given container, then asks the view
 * model to request that container's recommendation collection.
 */
package com.dorrivan.kream.ui.home.collection

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.ui.stable.HomeRecommendationContainer

class FetchNextRecommendationPageAction(
    private val container: HomeRecommendationContainer,
    private val viewModel: HomeCollectionViewModel
) {
    suspend operator fun invoke(context: SimpleSyntax<HomeCollectionState, CollectionEffect>) {
        context.postSideEffect(CollectionEffect.RecommendationContainerUpdated(container))
        // This runs only after the side effect is posted, and the second argument is always 0
        // here.
        viewModel.requestRecommendationCollection(container, 0)
    }
}
