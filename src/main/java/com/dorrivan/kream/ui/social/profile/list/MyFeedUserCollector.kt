/*
 * Recomputes isMyFeedList on each User emission, reading currentUserId rather than the emitted
 * User.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.User
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

class MyFeedUserCollector(
    private val model: SocialProfileListViewModel
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        // Being logged out, or a null currentUserId, leaves isMyFeedList at its previous value.
        if (model.authPreference.isLoggedIn) {
            val userId = KreamApp.instance.currentUserId
            if (userId != null) {
                model.intent { updateIsMyFeedList(userId) }
            }
        }
    }
}
