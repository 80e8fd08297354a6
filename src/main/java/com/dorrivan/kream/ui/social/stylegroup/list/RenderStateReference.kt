/*
 * Passes each list state straight to the fragment's renderState.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

internal class RenderStateReference(
    private val fragment: StyleGroupFeedListFragment
) {
    suspend operator fun invoke(state: StyleGroupListState) {
        fragment.renderState(state)
    }
}
