/*
 * Routes like-post results into the profile model. Added entries go to likePostAdded, and deleted
 * entries become an intent built by likePostUpdate from the pair's two values.
 */
package com.dorrivan.kream.ui.social.profile

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.g_2
import org.orbitmvi.orbit.syntax.simple.intent

suspend fun collectLikePostResults(model: SocialProfileViewModel) {
    g_2.t0(model.likePostUseCase.resultFlow()).collect { result ->
        result.onAdded(likePostAdded(model)).onDeleted { result ->
            model.intent(transformer = likePostUpdate(result.first, result.second))
        }
    }
}
