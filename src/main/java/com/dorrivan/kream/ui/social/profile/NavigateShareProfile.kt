/*
 * Posts a ShareProfile side effect built from the loaded summary's username, passed through
 * removeAtPrefix, and its share URL.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.util.removeAtPrefix
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.navigateShareProfile() {
  val username = state.summary?.socialUserValue?.username.removeAtPrefix()
  val shareUrl = state.summary?.shareUrlValue
  // If there is no summary or either value is null, nothing is posted.
  if (username != null && shareUrl != null) {
    postSideEffect(SocialProfileIntent.ShareProfile(username, shareUrl))
  }
}
