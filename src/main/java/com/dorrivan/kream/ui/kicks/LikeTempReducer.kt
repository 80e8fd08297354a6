package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LikeTempReducer(
    private val liked: Boolean,
    private val model: KicksViewModel
): (SimpleContext<KicksState>) -> KicksState {
    override fun invoke(p1: SimpleContext<KicksState>): KicksState {
        val state = p1.state
        // The current post is updated in place before being put into the new state.
        val post = state.post?.also {
            // liked is the value before the toggle: a count of 5 becomes 4 if liked, 6 if not; a
            // null count gives 0 or 1.
            it.likeCount = if(liked) (model.socialPost.likeCount ?: 1L) - 1L
            else (model.socialPost.likeCount ?: 0L) + 1L

            it.isLiked = !liked
        }
        // The post is the same object, so forceRefresh is bumped to make the copy differ.
        return state.copy(
            post = post,
            forceRefresh = state.forceRefresh.plus(1)
        )
    }
}
