/*
 * Reload callback for the paging source. It asks the view model to request recommendation
 * collections for the given container, always passing 0 as the second argument.
 */
package com.dorrivan.kream.ui.home.collection

import app.ui.stable.HomeRecommendationContainer

internal class ReloadPageLambda(
    private val viewModel: HomeCollectionViewModel
) : (HomeRecommendationContainer) -> Unit {
    override operator fun invoke(container: HomeRecommendationContainer) {
        viewModel.requestRecommendationCollection(container, 0)
    }
}
