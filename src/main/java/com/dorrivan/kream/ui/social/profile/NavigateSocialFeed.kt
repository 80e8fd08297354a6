/*
 * Posts exactly one navigation side effect: Back when goBack is true, otherwise SocialFeed with
 * args, which are ignored when going back.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.navigateSocialFeed(goBack: Boolean, args: SocialArgs) {
  postSideEffect(if (goBack) SocialProfileIntent.Back else SocialProfileIntent.SocialFeed(args))
}
