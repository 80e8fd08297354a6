/*
 * Feeds every login-state flow value to a LoginChangeCollector, suspending while collecting.
 */
package com.dorrivan.kream.ui.social.homecard

internal class LoginChangeObserver(private val viewModel: HomeCardListViewModel) {
    suspend fun run() {
        viewModel.authPreference.loginStateFlow().collect(LoginChangeCollector(viewModel))
    }
}
