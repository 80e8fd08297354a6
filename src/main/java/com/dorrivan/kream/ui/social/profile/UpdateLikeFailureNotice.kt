/*
 * Posts a message side effect with the post-not-found string; UpdateLikeErrorHandler launches it
 * in its own intent after removing the post.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.R
import com.dorrivan.kream.util.string
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.UpdateLikeFailureNotice(
) = postSideEffect(SocialProfileIntent.ShowMessage(string(R.string.social_post_not_found)))
