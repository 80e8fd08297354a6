/*
 * Relays follow and unfollow actions from the follow use case to the screen as FollowChanged side
 * effects, dropping null actions.
 */
package com.dorrivan.kream.ui.social.brand.list

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** 팔로우 유저 결과를 관찰하고 팔로우/언팔로우 이펙트를 전달 */
internal suspend fun BrandFeedListViewModel.collectFollowUsers() {
  // Suspends until the action stream completes, so this call holds its coroutine.
  postFollowUseCase.followUserActions().filterNotNull().collect { action ->
    action.onAdded { user ->
      intent { postSideEffect(SocialEvent.FollowChanged(user, following = true)) }
    }.onDeleted { user ->
      intent { postSideEffect(SocialEvent.FollowChanged(user, following = false)) }
    }
  }
}
