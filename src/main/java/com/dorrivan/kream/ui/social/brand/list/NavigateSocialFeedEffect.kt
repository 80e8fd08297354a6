/*
 * Chooses the side effect for opening the social feed from a login flag.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** 로그인 여부에 따라 이동할 화면을 결정 */
internal suspend fun SimpleSyntax<BrandFeedListState, SocialEvent>.navigateSocialFeed(
  loginRequired: Boolean,
  args: SocialArgs
) {
  // When login is required, the args are dropped and the login/signup screen is posted instead.
  val effect = if (loginRequired) {
    SocialEvent.NavigateLoginSignup
  } else {
    SocialEvent.NavigateSocialFeed(args)
  }
  postSideEffect(effect)
}
