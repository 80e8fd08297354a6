/*
 * Parses the saved-tab URI string with UriScheme and posts it as an OpenUri side effect, without
 * changing state.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.util.UriScheme
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.navigateSavedTab(uri: String) {
  postSideEffect(SocialProfileIntent.OpenUri(UriScheme.parse(uri)))
}
