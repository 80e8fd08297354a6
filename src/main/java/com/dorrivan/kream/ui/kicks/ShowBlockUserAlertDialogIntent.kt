/*
 * Orbit intent that asks the screen, through a side effect, to show the block-user alert dialog
 * for the given user. The state is not changed here.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShowBlockUserAlertDialogIntent(
    private val user: SocialUser
): suspend (SimpleSyntax<KicksState, KicksNavigation>) -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<KicksState, KicksNavigation>) {
        p1.postSideEffect(KicksNavigation.ShowBlockUserAlertDialog(user))
    }

}
