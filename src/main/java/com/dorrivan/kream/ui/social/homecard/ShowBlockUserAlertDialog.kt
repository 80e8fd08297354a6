/*
 * Posts a single side effect that asks the screen to show the block-user alert dialog for the
 * given user.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun showBlockUserAlertDialog(
    context: SimpleSyntax<HomeCardListState, HomeCardEvent>,
    user: SocialUser
) {
    context.postSideEffect(HomeCardEvent.ShowBlockUserAlertDialog(user))
}
