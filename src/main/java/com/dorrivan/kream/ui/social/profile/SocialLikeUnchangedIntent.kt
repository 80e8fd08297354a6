/*
 * Posts the same LikeChanged side effect as the change handler, but with the flag false.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * It extends SimpleSyntax, so it must run inside an Orbit intent block.
 */
suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.postLikeUnchanged(socialPost: SocialPost,likeCount: Long?)=
    postSideEffect(SocialProfileIntent.LikeChanged(socialPost.id, likeCount, false))
