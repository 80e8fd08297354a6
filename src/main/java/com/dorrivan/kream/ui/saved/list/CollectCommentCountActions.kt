/*
 * Relays comment-count updates from the post comment use case to the saved list screen as side
 * effects.
 */
package com.dorrivan.kream.ui.saved.list

import app.action.onUpdated
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SavedPostFeedListViewModel.collectCommentCountActions() {
  // Collecting suspends the caller until this flow completes.
  postCommentUseCase.commentCountActions().t0().collect { action ->
    action.onUpdated { (postId, commentCount) ->
      intent {
        postSideEffect(SavedListEvent.CommentCountChanged(postId, commentCount))
      }
    }
  }
}
