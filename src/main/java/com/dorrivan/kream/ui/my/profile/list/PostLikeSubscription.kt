package com.dorrivan.kream.ui.my.profile.list

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.t0

/**
 * Collects the post like actions and forwards additions and deletions to their handlers.
 */
internal class PostLikeSubscription(private val model: MyProfileListViewModel) {
	suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
		// Suspends until the action flow completes or the calling coroutine is cancelled.
		model.postLikePostUseCase.actions()
			.t0()
			.collect { action ->
				action.onAdded(PostLikedHandler(model))
					.onDeleted(PostUnlikedHandler(model))
			}
	}
}
