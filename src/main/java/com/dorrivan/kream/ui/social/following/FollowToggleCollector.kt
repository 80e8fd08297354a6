/*
 * Collects the like use case's action stream, skipping null actions, and passes each remaining one
 * to a FollowToggleFlowCollector bound to the model.
 */
package com.dorrivan.kream.ui.social.following

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class FollowToggleCollector(private val model: FollowingViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        model.postLikePostUseCase.actions().filterNotNull().collect(FollowToggleFlowCollector(model))
    }
}
