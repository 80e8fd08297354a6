/*
 * Wraps an updated SocialPost in a SocialPostUpdated side effect; PostUpdatedHandler reaches it
 * through an intent, and no state is reduced.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialProfileListState, SocialProfileAction>.postSocialPostUpdated(
    post: SocialPost
) = postSideEffect(SocialProfileAction.SocialPostUpdated(post))
