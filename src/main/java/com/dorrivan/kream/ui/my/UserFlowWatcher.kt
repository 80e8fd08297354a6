/*
 * Follows the app's current user by collecting its user flow into UserLoadedCollector.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.CoroutineScope

/**
 * Watches the current user.
 */
internal class UserFlowWatcher(private val viewModel: MyViewModel) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while userFlow emits; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        KreamApp.instance.userFlow
        .collect(UserLoadedCollector(viewModel))
}
