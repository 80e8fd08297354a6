/*
 * On each login change, whatever its Boolean value, refreshes the owner summary and the toolbar
 * follow button, then posts a LoginChanged side effect through an intent.
 */
package com.dorrivan.kream.ui.social.profile.list

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

class LoginChangedCollector(
    private val model: SocialProfileListViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.callRefreshOwnerUserSummary()
        model.callRefreshFollowButtonOnToolbar()
        model.intent { postLoginChanged() }
    }
}
