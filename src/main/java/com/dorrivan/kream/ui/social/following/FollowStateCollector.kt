/*
 * Collects the save use case's action stream, dropping null actions, and hands each remaining one
 * to a FollowStateFlowCollector bound to the model.
 */
package com.dorrivan.kream.ui.social.following

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class FollowStateCollector(private val model: FollowingViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        model.postSavePostUseCase.actions().filterNotNull().collect(FollowStateFlowCollector(model))
    }
}
