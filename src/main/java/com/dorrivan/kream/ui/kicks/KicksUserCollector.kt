package com.dorrivan.kream.ui.kicks

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.FlowCollector

class KicksUserCollector(
    private val model: KicksViewModel
) : FlowCollector<Action<SocialUser>> {

    override suspend fun emit(value: Action<SocialUser>) {
        // Added and deleted both lead to the same reaction; any other action leaves socialUser
        // null and is ignored.
        var socialUser: SocialUser? = null
        value.onAdded { socialUser = it }
            .onDeleted { socialUser = it }
        val user = socialUser
        // React only when the changed user is the one shown in the current state
        if (user != null && user.userId == model.state.socialUser?.userId) {
            model.handleSameUser()
        }
    }
}
