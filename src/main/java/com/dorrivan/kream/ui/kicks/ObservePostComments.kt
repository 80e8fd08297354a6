package com.dorrivan.kream.ui.kicks

import app.action.onUpdated
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Collects post update events; when one targets the [post] in the state,
 * updates the state.
 */

suspend fun observePostComments(model: KicksViewModel) {
  model.postCommentUseCase.resultFlow.t0().collect { event ->
    // Only react when the event targets the post currently in the state.
    event.onUpdated { (postId, count) ->
      if (postId == model.state.post?.idValue) {
        model.intent {
          reduce {
            // apply returns the same post object, so without the forceRefresh increment this copy
            // could equal the previous state.
            state.copy(
              post = state.post.apply {
                model.socialPost.updateCount(count)
              },
              forceRefresh = state.forceRefresh + 1
            )
          }
        }
      }
    }
  }
}
