/*
 * Collects the like use case's action stream, skipping null actions, and turns each added or
 * deleted post/value pair into a LikeChanged side effect posted through the view model's Orbit
 * intent. The collection suspends for as long as the flow keeps emitting.
 */
package com.dorrivan.kream.ui.social.brand.grid

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Turns added and deleted post/value pairs into [BrandFeedEffect.LikeChanged] side effects.
 */
class BrandFeedGridViewModelCollectPostPairs(private val viewModel: BrandFeedGridViewModel) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) : Unit = viewModel.postLikeUseCase.actions().filterNotNull().collect { action ->
        action.onAdded { (post, value) ->
            viewModel.intent {
                // True marks an added pair; the deleted branch sends the same effect with false,
                // so the flag is the only difference.
                postSideEffect(BrandFeedEffect.LikeChanged(post.id, value, true))
            }
        }.onDeleted { (post, value) ->
            viewModel.intent {
                postSideEffect(BrandFeedEffect.LikeChanged(post.id, value, false))
            }
        }
    }
}
