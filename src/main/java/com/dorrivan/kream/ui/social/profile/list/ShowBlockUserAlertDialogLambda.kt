/*
 * Posts a ShowBlockUserAlertDialog side effect for the given user from an Orbit block on the
 * profile list state.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<SocialProfileListState, SocialProfileAction>.showBlockUserAlertDialog(user: SocialUser) {
    postSideEffect(SocialProfileAction.ShowBlockUserAlertDialog(user))
}
