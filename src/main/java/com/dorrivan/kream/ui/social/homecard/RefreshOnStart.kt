/*
 * Delegates to the view model's refresh and suspends until that returns.
 */
package com.dorrivan.kream.ui.social.homecard

internal class RefreshOnStart(private val viewModel: HomeCardListViewModel) {
    suspend operator fun invoke() {
        viewModel.refresh()
    }
}
