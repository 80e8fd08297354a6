/*
 * Relays updated posts from the social post use case to the saved list screen as PostItemChanged
 * side effects.
 */
package com.dorrivan.kream.ui.saved.list

import app.action.onUpdated
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SavedPostFeedListViewModel.collectPostActions() {
  postSocialPostUseCase.postActions().t0().collect { action ->
    action.onUpdated { post: SocialPost ->
      intent { postSideEffect(SavedListEvent.PostItemChanged(post)) }
    }
  }
}
