/*
 * Emits a SavePostRemoved side effect for the given post id from inside an intent.
 */
package com.dorrivan.kream.ui.saved

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SavedTabState, SavedSideEffect>.postRemovedEffect(id: Int) {
    postSideEffect(SavedSideEffect.SavePostRemoved(id))
}
