package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.util.removeAtPrefix
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Collects social user summaries and, when the summary's user matches the
 * social user in the state by username or user id, puts it into the state.
 */

suspend fun collectSocialUserSummaries(model: KicksViewModel) {
  model.getSocialUserSummaryUseCase.resultFlow.t0().collect { summary ->
    val socialUserValue =
      summary.socialUserValue?.takeIf {
        // The summary's username has its at-prefix removed before comparing; otherwise a match by
        // user id is enough.
        removeAtPrefix(it.usernameValue) == model.state.socialUser?.usernameValue ||
          it.userId == model.state.socialUser?.userId
      }
    if (socialUserValue != null) {
      summary.socialUserValue?.let { user ->
        model.intent {
          reduce {
            // Incrementing forceRefresh makes the new state unequal to the old one even when the
            // matched user equals the user already held.
            state.copy(
              socialUser = user,
              forceRefresh = state.forceRefresh + 1
            )
          }
        }
      }
    }
  }
}
