/*
 * Forwards the user, position, title and followers flag unchanged in a SocialProfileList side
 * effect, without reading or changing state.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.navigateSocialProfileList(
  user: SocialUser,
  position: Int,
  title: String,
  isFollowers: Boolean
) {
  postSideEffect(SocialProfileIntent.SocialProfileList(user, position, title, isFollowers))
}
