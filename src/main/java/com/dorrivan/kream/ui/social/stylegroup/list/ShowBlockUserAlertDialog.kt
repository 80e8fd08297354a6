/*
 * Posts one side effect asking the screen to show the block-user alert dialog for this user; state
 * stays unchanged.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<StyleGroupListState, StyleGroupListEvent>.showBlockUserAlertDialog(user: SocialUser) {
    postSideEffect(
        StyleGroupListEvent.ShowBlockUserAlertDialog(user)
    )
}
