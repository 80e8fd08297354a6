/*
 * Wraps one social user and, when invoked inside an Orbit intent, posts a side effect asking the
 * screen to show the block-user alert.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@Suppress("unused")
class BlockUserAlertDialogAction(
    private val user: SocialUser
) {
    suspend operator fun invoke(context: SimpleSyntax<BrandFeedListState, SocialEvent>) {
        context.postSideEffect(SocialEvent.ShowBlockUserAlertDialog(user))
    }
}
