/*
 * Passes each side effect straight to the fragment's handleSideEffect handler.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

internal class HandleSideEffectReference(
    private val fragment: StyleGroupFeedListFragment
) {
    suspend operator fun invoke(state: StyleGroupListSideEffect) {
        fragment.handleSideEffect(state)
    }
}
