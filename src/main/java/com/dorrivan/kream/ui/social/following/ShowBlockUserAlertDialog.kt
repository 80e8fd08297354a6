/*
 * Posts a side effect asking the UI to show the block-user alert dialog for this user.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend inline fun SimpleSyntax<Unit, FollowingEvent>.showBlockUserAlertDialog(user: SocialUser) =
    postSideEffect(FollowingEvent.ShowBlockUserAlertDialog(user))
