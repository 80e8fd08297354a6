/*
 * Error callback that ignores the Throwable it receives and hides the recommendation container at
 * the stored index.
 */
package com.dorrivan.kream.ui.home.collection

internal class HideRecommendationContainerLambda(
    private val viewModel: HomeCollectionViewModel,
    private val index: Int
) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        viewModel.hideRecommendationContainerOf(index)
    }
}
