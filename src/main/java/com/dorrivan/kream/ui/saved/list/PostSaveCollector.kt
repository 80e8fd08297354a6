/*
 * Collects (post, count) actions for CollectPostSavesAction: onAdded runs OnPostSavedHandler and
 * onDeleted runs OnPostUnsavedHandler, which post LikeChanged side effects with isLiked true or
 * false.
 */
package com.dorrivan.kream.ui.saved.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

class PostSaveCollector(private val model: SavedPostFeedListViewModel):
    FlowCollector<Action<Pair<SocialPost, Long?>>> {
    override suspend fun emit(value: Action<Pair<SocialPost, Long?>>) {
        value.onAdded(OnPostSavedHandler(model))
            .onDeleted(OnPostUnsavedHandler(model))
    }

}
