/*
 * Turns each user emission into an Orbit intent that runs setCommentsProfileImage inside the view
 * model's container.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.user.User
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

internal class CommentsProfileImageCollector(
    private val viewModel: FeedCommentListViewModel
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        viewModel.intent { setCommentsProfileImage(value) }
    }
}
