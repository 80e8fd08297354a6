/*
 * Turns a stream of like actions on posts into like-changed side effects for the product feed
 * list.
 */
package com.dorrivan.kream.ui.social.product.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

internal class LikeActionCollector(
    private val model: ProductFeedListViewModel
) : FlowCollector<Action<Pair<SocialPost, Long?>>> {

    override suspend fun emit(value: Action<Pair<SocialPost, Long?>>) {
        // onAdded goes to LikeHandler and onDeleted goes to UnlikeHandler; new handler instances
        // are built for each emission.
        value
            .onAdded(LikeHandler(model))
            .onDeleted(UnlikeHandler(model))
    }
}
