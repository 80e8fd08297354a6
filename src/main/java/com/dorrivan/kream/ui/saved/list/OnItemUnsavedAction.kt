/*
 * Posts a SavedPostChanged side effect that marks postId as not saved and passes savedCount
 * through unchanged, null included.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.ui.saved.list.SavedListEvent.SavedPostChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class OnItemUnsavedAction(
    private val postId:Int,
    private val savedCount:Long?) {

    /**
     * Takes the SimpleSyntax receiver of an intent block; OnItemUnsavedHandler supplies it from
     * model.intent.
     */
    suspend operator fun invoke(context: SimpleSyntax<SavedPostFeedListState, SavedListEvent>) {
        context.postSideEffect(SavedPostChanged(
            postId,
            savedCount,
            isSaved = false
        ))
    }
}
