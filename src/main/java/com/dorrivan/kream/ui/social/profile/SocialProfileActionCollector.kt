/*
 * Watches added and deleted actions on social users and asks the view model to reload its summary
 * when the action's user is the one this profile shows.
 */
package com.dorrivan.kream.ui.social.profile

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.FlowCollector

class SocialProfileActionCollector(
    private val model: SocialProfileViewModel
) : FlowCollector<Action<SocialUser>> {

    override suspend fun emit(value: Action<SocialUser>) {
        // Set only by whichever of the two handlers runs; if neither runs it stays null and
        // nothing is refreshed.
        var actionUser: SocialUser? = null
        value.onAdded {
            actionUser = it
        }.onDeleted {
            actionUser = it
        }
        // Refresh the summary when the action concerns the shown user
        actionUser?.let {
            if (it.userId == model.socialUser?.userId) {
                model.runUpdateSocialUserSummary()
            }
        }
    }
}
