/*
 * Turns each save addition or deletion into a SavedPostChanged event holding the action's pair
 * values, flagged true when added and false when deleted.
 */
package com.dorrivan.kream.ui.my.profile.list

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Collects the post save actions and posts a saved state change for each one.
 */
internal class PostSaveSubscription(private val model: MyProfileListViewModel) {
	/**
	 * Collecting suspends while the action flow emits, so this returns only once that flow
	 * completes.
	 */
	suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
		// Each event goes through its own model.intent, which supplies the Orbit context
		// postSideEffect needs.
		model.postSavePostUseCase.actions()
			.t0()
			.collect { action ->
				action.onAdded { model.intent { postSideEffect(ProfileListEvent.SavedPostChanged(it.first, it.second, true)) } }
					.onDeleted { model.intent { postSideEffect(ProfileListEvent.SavedPostChanged(it.first, it.second, false)) } }
			}
	}
}
