/*
 * Posts a one-off Orbit side effect asking the view to show the block dialog for the given user,
 * leaving state unchanged.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.ShowBlockUserAlertDialogAction(
    user: SocialUser
) = postSideEffect(SocialProfileIntent.ShowBlockUserDialog(user))
