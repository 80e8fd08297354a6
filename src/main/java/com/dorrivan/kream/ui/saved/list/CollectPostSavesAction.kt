/*
 * Feeds each action from the model's socialEventSource.postActions, after t0, into a
 * PostSaveCollector; invoke suspends while collection runs.
 */
package com.dorrivan.kream.ui.saved.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.t0

class CollectPostSavesAction(private val model: SavedPostFeedListViewModel) {
    suspend fun invoke(scope: CoroutineScope): Unit{
        model.socialEventSource.postActions
            .t0()
            .collect(PostSaveCollector(model))
    }

}
