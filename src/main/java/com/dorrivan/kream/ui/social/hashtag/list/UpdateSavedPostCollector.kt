/*
 * Handles the result of saving or unsaving a post. A successful save posts a snackbar with the
 * post's first image and the saved message and action. A failure with a 404 code passes the post
 * to removePost.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdateSavedPostCollector(
    private val isSaved: Boolean,
    private val scope: SimpleSyntax<HashTagFeedListState, HashTagFeedListAction>,
    private val post: SocialPost,
    private val model: HashTagFeedListViewModel,
) : FlowCollector<Result<SocialActionCount>> {
    override suspend fun emit(value: Result<SocialActionCount>) {
        // Unsaving (isSaved false) shows no snackbar, and the returned SocialActionCount is never
        // read.
        if (value.isSuccess) if (isSaved) scope.postSideEffect(
            HashTagFeedListAction.ShowSnackBar(
                post.firstImageUrl,
                R.string.postSavedMessage,
                R.string.postSavedAction
            )
        )

        // Only a failed result reaches here, so the snackbar and removal never both happen.
        value.exceptionOrNull()?.let { cause ->
            cause.fromThrowable().handleError(errorHandler = {
                (it?.code == 404).also { v -> if (v) model.removePost(post) }
            })
        }
    }
}
