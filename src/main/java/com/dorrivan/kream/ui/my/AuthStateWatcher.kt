/*
 * Keeps the screen in step with login changes by collecting the login-state flow and passing each
 * value to AuthenticatedCollector.
 */
package com.dorrivan.kream.ui.my

import kotlinx.coroutines.CoroutineScope

/**
 * Watches login and logout.
 */
internal class AuthStateWatcher(private val viewModel: MyViewModel) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the flow keeps emitting; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.authPreference.loginStateFlow().collect(AuthenticatedCollector(viewModel))
}
