/*
 * Handles each user action by giving onAdded and onDeleted markers that share one flag. It calls
 * repository.getMySocialUserSummary() only if a marker set it.
 */
package com.dorrivan.kream.data.social

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UserEventCollector(private val repository: SocialRepository) :
    FlowCollector<Action<SocialUser>> {
    override suspend fun emit(value: Action<SocialUser>) {
        emitUser(value)
    }

    private suspend fun emitUser(action: Action<SocialUser>) {
        // The flag is new for every value, so a previous action cannot trigger the call.
        val seen = Ref.BooleanRef()
        action.onAdded(SeenUserMarker(seen)).onDeleted(SeenUserUpdateMarker(seen))
        if (seen.element) repository.getMySocialUserSummary()
    }
}
