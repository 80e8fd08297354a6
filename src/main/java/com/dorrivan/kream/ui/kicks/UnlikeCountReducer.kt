/*
 * Builds the state after an unlike: it writes the event's count into the current post and clears
 * isLiked.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UnlikeCountReducer(
    private val likeCount : Long?
) : (SimpleContext<KicksState>) -> KicksState {
    override fun invoke(context: SimpleContext<KicksState>): KicksState =
        with(context.state) {
            copy(
                post = post?.apply {
                    this.likeCount = this@UnlikeCountReducer.likeCount
                    this.isLiked = false
                },
                forceRefresh = forceRefresh.inc()
            )
        }
}
