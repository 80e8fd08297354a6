/*
 * Posts a side effect asking the screen to show the block-user confirmation dialog for the given
 * user.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SavedPostFeedListState, SavedListEvent>.showBlockUserAlertDialogEvent(user: SocialUser) {
    postSideEffect(SavedListEvent.ShowBlockUserAlertDialog(user))
}
