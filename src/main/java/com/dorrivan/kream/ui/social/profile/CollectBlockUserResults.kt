/*
 * Watches block-user results and posts NavigateBack when an added user matches the profile on
 * screen. A match is either the username after removeAtPrefix or the user id.
 */
package com.dorrivan.kream.ui.social.profile

import app.action.onAdded
import com.dorrivan.kream.util.removeAtPrefix
import kotlinx.coroutines.flow.g_2
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun collectBlockUserResults(model: SocialProfileViewModel) {
    g_2.t0(model.blockUserUseCase.resultFlow()).collect { result ->
        result.onAdded { user ->
            if (user.username.removeAtPrefix() == model.resolvedUserName ||
                user.userId == model.resolvedUserId
            ) {
                // Either match alone is enough to leave the profile.
                model.intent {
                    postSideEffect(SocialProfileIntent.NavigateBack)
                }
            }
        }
    }
}
