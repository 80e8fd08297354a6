package com.dorrivan.kream.ui.social.hashtag

/**
 * Forwards each side effect to the fragment's handleSideEffect.
 */
class SideEffectHandler(private val fragment: HashTagFeedFragment) {
    /**
     * Being suspend, it holds the next effect until collectSideEffect returns.
     */
    suspend operator fun invoke(action: HashTagFeedSideEffect) {
        HashTagFeedFragment.collectSideEffect(fragment, action)
    }
}
