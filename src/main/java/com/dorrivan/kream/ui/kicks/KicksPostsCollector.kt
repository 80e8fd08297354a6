/*
 * Hands only updated-post actions to a handler that handlePostChange builds anew for each
 * emission. Other action kinds get no handling here.
 */
package com.dorrivan.kream.ui.kicks

import app.action.Action
import app.action.onUpdated
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

class KicksPostsCollector(
    private val model: KicksViewModel,
) : FlowCollector<Action<SocialPost>> {
    override suspend fun emit(value: Action<SocialPost>) {
        val handler = handlePostChange(model)
        value.onUpdated(handler)
    }
}
