/*
 * Suspends while collecting authPreference.refreshFlow, handing each value to a RefreshCollector.
 */
package com.dorrivan.kream.ui.search.result

class AuthPreferenceCollector(private val viewModel: SearchProductViewModel) {
    suspend operator fun invoke() {
        viewModel.authPreference.refreshFlow.collect(RefreshCollector(viewModel))
    }
}
