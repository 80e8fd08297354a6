package com.dorrivan.kream.ui.social.hashtag

/**
 * Forwards each state to the fragment's renderState.
 */
class StateRenderer(private val fragment: HashTagFeedFragment) {
    /**
     * Being suspend, it holds the next state until collectState returns.
     */
    suspend operator fun invoke(state: HashTagFeedState) {
        HashTagFeedFragment.collectState(fragment, state)
    }
}
