/*
 * Starts the loop that listens for post actions and hands each one to PostActionCollector.
 */
package com.dorrivan.kream.ui.my

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.t0

internal class PostCollectionLoop(private val viewModel: MyViewModel) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while the action flow keeps emitting; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.postSocialPostUseCase
        .actionFlow()
        .t0()
        .collect(PostActionCollector(viewModel))
}
